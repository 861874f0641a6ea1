package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for BellaRia.Harga objects. The context given at construction is used by the
 * accessors that take no context parameter.
 */
public class Harga implements IEntityProxy
{
	private final IMendixObject hargaMendixObject;

	private final IContext context;

	public static final String entityName = "BellaRia.Harga";

	public enum MemberNames
	{
		TotalHarga("TotalHarga");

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

	public Harga(IContext context)
	{
		this(context, Core.instantiate(context, "BellaRia.Harga"));
	}

	protected Harga(IContext context, IMendixObject hargaMendixObject)
	{
		// Null and wrong-entity objects are rejected here, so getMendixObject() never returns
		// null.
		if (hargaMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!hargaMendixObject.isInstanceOf("BellaRia.Harga"))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "BellaRia.Harga"));

		this.hargaMendixObject = hargaMendixObject;
		this.context = context;
	}

	/**
	 * Initialize a proxy using context. This context will be used when the get- and set-methods without context parameters are called.
	 */
	public static Harga initialize(IContext context, IMendixObject mendixObject)
	{
		return new Harga(context, mendixObject);
	}

	public static Harga load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		// If retrieveId yields null, initialize throws IllegalArgumentException instead of
		// returning a proxy.
		return Harga.initialize(context, mendixObject);
	}

	public final Integer getTotalHarga()
	{
		return getTotalHarga(getContext());
	}

	/**
	 * @param context
	 * @return value of TotalHarga
	 */
	public final Integer getTotalHarga(IContext context)
	{
		// The cast requires TotalHarga to hold an Integer. Any other stored type throws
		// ClassCastException.
		return (Integer) getMendixObject().getValue(context, MemberNames.TotalHarga.toString());
	}

	public final void setTotalHarga(Integer totalharga)
	{
		setTotalHarga(getContext(), totalharga);
	}

	/**
	 * Set value of TotalHarga
	 * @param totalharga
	 */
	public final void setTotalHarga(IContext context, Integer totalharga)
	{
		getMendixObject().setValue(context, MemberNames.TotalHarga.toString(), totalharga);
	}

	/**
	 * @return value of context
	 */
	public final IContext getContext()
	{
		return this.context;
	}

	/**
	 * @return value of hargaMendixObject
	 */
	public final IMendixObject getMendixObject()
	{
		return hargaMendixObject;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Proxies are equal when they wrap equal Mendix objects. The stored context plays no part.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Harga that = (Harga) obj;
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
		return "BellaRia.Harga";
	}
}
