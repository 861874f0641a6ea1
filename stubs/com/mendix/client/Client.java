package com.mendix.client;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the Mendix client (its page renderer is not rebuilt here): it records, for each
 * user session, the page that a microflow shows last and the objects that the page shows.
 */
public final class Client
{
	/**
	 * A page as shown: its full name, such as "BellaRia.HomePage", and its objects in order.
	 */
	public record Page(String name, List<IEntityProxy> objects)
	{
	}

	private static final Map<String, Page> shown = new HashMap<>();

	private Client()
	{
	}

	public static void showPage(IContext context, String name, IEntityProxy... objects)
	{
		shown.put(context.getSession().getId(), new Page(name, List.of(objects)));
	}

	/**
	 * @return the page shown last in the context's session, or null
	 */
	public static Page lastPage(IContext context)
	{
		return shown.get(context.getSession().getId());
	}
}
