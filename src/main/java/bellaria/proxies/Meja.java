package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Proxy for BellaRia.Meja objects. The context given at construction is used by the accessors
 * that take no context parameter.
 */
public class Meja implements IEntityProxy
{
	private final IMendixObject mejaMendixObject;

	private final IContext context;

	public static final String entityName = "BellaRia.Meja";

	public enum MemberNames
	{
		NoMeja("NoMeja"),
		IsActive("IsActive"),
		SessionIdCustomer("SessionIdCustomer");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return this.metaName;
		}
	}

	public Meja(IContext context)
	{
		this(context, Core.instantiate(context, "BellaRia.Meja"));
	}

	protected Meja(IContext context, IMendixObject mejaMendixObject)
	{
		// Null and wrong-entity objects are rejected here, so getMendixObject() never returns
		// null.
		if (mejaMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!mejaMendixObject.isInstanceOf("BellaRia.Meja"))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "BellaRia.Meja"));

		this.mejaMendixObject = mejaMendixObject;
		this.context = context;
	}

	/**
	 * Initialize a proxy using context. This context will be used when the get- and set-methods without context parameters are called.
	 */
	public static Meja initialize(IContext context, IMendixObject mendixObject)
	{
		return new Meja(context, mendixObject);
	}

	public static Meja load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		// If retrieveId yields null, initialize throws IllegalArgumentException instead of
		// returning a proxy.
		return Meja.initialize(context, mendixObject);
	}

	public static List<Meja> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Meja> result = new ArrayList<Meja>();
		// xpathConstraint is appended directly, so it must be a bracketed constraint or empty. For
		// example, "[IsActive=true()]" gives "//BellaRia.Meja[IsActive=true()]".
		for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", Meja.entityName, xpathConstraint)).execute(context))
			result.add(Meja.initialize(context, obj));
		return result;
	}

	public final Integer getNoMeja()
	{
		return getNoMeja(getContext());
	}

	/**
	 * @param context
	 * @return value of NoMeja
	 */
	public final Integer getNoMeja(IContext context)
	{
		return (Integer) getMendixObject().getValue(context, MemberNames.NoMeja.toString());
	}

	public final void setNoMeja(Integer nomeja)
	{
		setNoMeja(getContext(), nomeja);
	}

	/**
	 * Set value of NoMeja
	 * @param nomeja
	 */
	public final void setNoMeja(IContext context, Integer nomeja)
	{
		getMendixObject().setValue(context, MemberNames.NoMeja.toString(), nomeja);
	}

	public final Boolean getIsActive()
	{
		return getIsActive(getContext());
	}

	/**
	 * @param context
	 * @return value of IsActive
	 */
	public final Boolean getIsActive(IContext context)
	{
		// The return type is Boolean, so callers that unbox it to boolean must handle a null
		// value.
		return (Boolean) getMendixObject().getValue(context, MemberNames.IsActive.toString());
	}

	public final void setIsActive(Boolean isactive)
	{
		setIsActive(getContext(), isactive);
	}

	/**
	 * Set value of IsActive
	 * @param isactive
	 */
	public final void setIsActive(IContext context, Boolean isactive)
	{
		// The value is written as given, and null is passed through unchanged.
		getMendixObject().setValue(context, MemberNames.IsActive.toString(), isactive);
	}

	public final String getSessionIdCustomer()
	{
		return getSessionIdCustomer(getContext());
	}

	/**
	 * @param context
	 * @return value of SessionIdCustomer
	 */
	public final String getSessionIdCustomer(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.SessionIdCustomer.toString());
	}

	public final void setSessionIdCustomer(String sessionidcustomer)
	{
		setSessionIdCustomer(getContext(), sessionidcustomer);
	}

	/**
	 * Set value of SessionIdCustomer
	 * @param sessionidcustomer
	 */
	public final void setSessionIdCustomer(IContext context, String sessionidcustomer)
	{
		getMendixObject().setValue(context, MemberNames.SessionIdCustomer.toString(), sessionidcustomer);
	}

	/**
	 * @return value of context
	 */
	public final IContext getContext()
	{
		return this.context;
	}

	/**
	 * @return value of mejaMendixObject
	 */
	public final IMendixObject getMendixObject()
	{
		return mejaMendixObject;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Classes must match exactly and the wrapped objects must be equal. The stored context
		// plays no part.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Meja that = (Meja) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Uses only the wrapped object, matching equals.
		return getMendixObject().hashCode();
	}

	/**
	 * @return entity type name
	 */
	public static String getType()
	{
		return "BellaRia.Meja";
	}
}
