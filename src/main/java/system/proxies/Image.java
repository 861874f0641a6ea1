package system.proxies;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for System.Image objects, the superclass of image entities such as BellaRia.Foto. The
 * wrapped object and context are held here for the subclasses, which check the entity.
 */
public class Image
{
	private final IMendixObject imageMendixObject;

	private final IContext context;

	public static final String entityName = "System.Image";

	protected Image(IContext context, IMendixObject imageMendixObject)
	{
		if (imageMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");

		this.imageMendixObject = imageMendixObject;
		this.context = context;
	}

	/**
	 * @return IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return imageMendixObject;
	}

	/**
	 * @return IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}
}
