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
 * Proxy for BellaRia.Order objects. The context given at construction is used by the
 * accessors that take no context parameter. StatusPesanan is stored as a string and converted to
 * and from the enum.
 */
public class Order implements IEntityProxy
{
	private final IMendixObject orderMendixObject;

	private final IContext context;

	public static final String entityName = "BellaRia.Order";

	public enum MemberNames
	{
		NoMeja("NoMeja"),
		SessionIdCustomer("SessionIdCustomer"),
		NamaPesanan("NamaPesanan"),
		TotalHargaPesanan("TotalHargaPesanan"),
		StatusPesanan("StatusPesanan");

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

	public Order(IContext context)
	{
		this(context, Core.instantiate(context, "BellaRia.Order"));
	}

	protected Order(IContext context, IMendixObject orderMendixObject)
	{
		// Null and wrong-entity objects are rejected here, so getMendixObject() never returns
		// null.
		if (orderMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!orderMendixObject.isInstanceOf("BellaRia.Order"))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "BellaRia.Order"));

		this.orderMendixObject = orderMendixObject;
		this.context = context;
	}

	/**
	 * Initialize a proxy using context. This context will be used when the get- and set-methods without context parameters are called.
	 */
	public static Order initialize(IContext context, IMendixObject mendixObject)
	{
		return new Order(context, mendixObject);
	}

	public static Order load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		// If retrieveId yields null, initialize throws IllegalArgumentException instead of
		// returning a proxy.
		return Order.initialize(context, mendixObject);
	}

	public static List<Order> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Order> result = new ArrayList<Order>();
		// xpathConstraint is appended directly, so it must be a bracketed constraint or empty. For
		// example, "[NoMeja=5]" gives "//BellaRia.Order[NoMeja=5]".
		for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", Order.entityName, xpathConstraint)).execute(context))
			result.add(Order.initialize(context, obj));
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

	public final String getNamaPesanan()
	{
		return getNamaPesanan(getContext());
	}

	/**
	 * @param context
	 * @return value of NamaPesanan
	 */
	public final String getNamaPesanan(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.NamaPesanan.toString());
	}

	public final void setNamaPesanan(String namapesanan)
	{
		setNamaPesanan(getContext(), namapesanan);
	}

	/**
	 * Set value of NamaPesanan
	 * @param namapesanan
	 */
	public final void setNamaPesanan(IContext context, String namapesanan)
	{
		getMendixObject().setValue(context, MemberNames.NamaPesanan.toString(), namapesanan);
	}

	public final Integer getTotalHargaPesanan()
	{
		return getTotalHargaPesanan(getContext());
	}

	/**
	 * @param context
	 * @return value of TotalHargaPesanan
	 */
	public final Integer getTotalHargaPesanan(IContext context)
	{
		// The cast requires TotalHargaPesanan to hold an Integer. Callers that unbox it must
		// handle a null return.
		return (Integer) getMendixObject().getValue(context, MemberNames.TotalHargaPesanan.toString());
	}

	public final void setTotalHargaPesanan(Integer totalhargapesanan)
	{
		setTotalHargaPesanan(getContext(), totalhargapesanan);
	}

	/**
	 * Set value of TotalHargaPesanan
	 * @param totalhargapesanan
	 */
	public final void setTotalHargaPesanan(IContext context, Integer totalhargapesanan)
	{
		getMendixObject().setValue(context, MemberNames.TotalHargaPesanan.toString(), totalhargapesanan);
	}

	public final StatusPesanan getStatusPesanan()
	{
		return getStatusPesanan(getContext());
	}

	/**
	 * @param context
	 * @return value of StatusPesanan
	 */
	public final StatusPesanan getStatusPesanan(IContext context)
	{
		// The enum attribute comes back as a String, or as null when unset.
		Object obj = getMendixObject().getValue(context, MemberNames.StatusPesanan.toString());
		if (obj == null)
			return null;
		// valueOf throws IllegalArgumentException when the stored string matches no StatusPesanan
		// constant.
		return StatusPesanan.valueOf((String) obj);
	}

	public final void setStatusPesanan(StatusPesanan statuspesanan)
	{
		setStatusPesanan(getContext(), statuspesanan);
	}

	/**
	 * Set value of StatusPesanan
	 * @param statuspesanan
	 */
	public final void setStatusPesanan(IContext context, StatusPesanan statuspesanan)
	{
		// The constant's toString() is stored, and getStatusPesanan reads it back with valueOf, so
		// the two must match. Null clears the attribute.
		if (statuspesanan != null)
			getMendixObject().setValue(context, MemberNames.StatusPesanan.toString(), statuspesanan.toString());
		else
			getMendixObject().setValue(context, MemberNames.StatusPesanan.toString(), null);
	}

	/**
	 * @return value of context
	 */
	public final IContext getContext()
	{
		return this.context;
	}

	/**
	 * @return value of orderMendixObject
	 */
	public final IMendixObject getMendixObject()
	{
		return orderMendixObject;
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
			final Order that = (Order) obj;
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
		return "BellaRia.Order";
	}
}
