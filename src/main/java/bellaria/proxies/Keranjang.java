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
 * Proxy for BellaRia.Keranjang objects. The context given at construction is used by the
 * accessors that take no context parameter. Every accessor reads or writes the wrapped object
 * directly.
 */
public class Keranjang implements IEntityProxy
{
	private final IMendixObject keranjangMendixObject;

	private final IContext context;

	public static final String entityName = "BellaRia.Keranjang";

	public enum MemberNames
	{
		NamaMenu("NamaMenu"),
		JumlahPesanan("JumlahPesanan"),
		TotalHargaPesanan("TotalHargaPesanan"),
		NoMeja("NoMeja"),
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

	public Keranjang(IContext context)
	{
		this(context, Core.instantiate(context, "BellaRia.Keranjang"));
	}

	protected Keranjang(IContext context, IMendixObject keranjangMendixObject)
	{
		// Null and wrong-entity objects are rejected here, so getMendixObject() never returns null
		// in any accessor.
		if (keranjangMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!keranjangMendixObject.isInstanceOf("BellaRia.Keranjang"))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "BellaRia.Keranjang"));

		this.keranjangMendixObject = keranjangMendixObject;
		this.context = context;
	}

	/**
	 * Initialize a proxy using context. This context will be used when the get- and set-methods without context parameters are called.
	 */
	public static Keranjang initialize(IContext context, IMendixObject mendixObject)
	{
		return new Keranjang(context, mendixObject);
	}

	public static Keranjang load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		// If retrieveId yields null, initialize throws IllegalArgumentException instead of
		// returning a proxy.
		return Keranjang.initialize(context, mendixObject);
	}

	public static List<Keranjang> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Keranjang> result = new ArrayList<Keranjang>();
		// xpathConstraint is appended directly after the entity name, so it must be a bracketed
		// constraint or empty. For example, "[NoMeja=3]" gives
		// "//BellaRia.Keranjang[NoMeja=3]". Each result is wrapped with the same context that
		// ran the query.
		for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", Keranjang.entityName, xpathConstraint)).execute(context))
			result.add(Keranjang.initialize(context, obj));
		return result;
	}

	public final String getNamaMenu()
	{
		return getNamaMenu(getContext());
	}

	/**
	 * @param context
	 * @return value of NamaMenu
	 */
	public final String getNamaMenu(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.NamaMenu.toString());
	}

	public final void setNamaMenu(String namamenu)
	{
		setNamaMenu(getContext(), namamenu);
	}

	/**
	 * Set value of NamaMenu
	 * @param namamenu
	 */
	public final void setNamaMenu(IContext context, String namamenu)
	{
		getMendixObject().setValue(context, MemberNames.NamaMenu.toString(), namamenu);
	}

	public final Integer getJumlahPesanan()
	{
		return getJumlahPesanan(getContext());
	}

	/**
	 * @param context
	 * @return value of JumlahPesanan
	 */
	public final Integer getJumlahPesanan(IContext context)
	{
		// The cast requires JumlahPesanan to hold an Integer. Callers that unbox the result must
		// handle a null return.
		return (Integer) getMendixObject().getValue(context, MemberNames.JumlahPesanan.toString());
	}

	public final void setJumlahPesanan(Integer jumlahpesanan)
	{
		setJumlahPesanan(getContext(), jumlahpesanan);
	}

	/**
	 * Set value of JumlahPesanan
	 * @param jumlahpesanan
	 */
	public final void setJumlahPesanan(IContext context, Integer jumlahpesanan)
	{
		getMendixObject().setValue(context, MemberNames.JumlahPesanan.toString(), jumlahpesanan);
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
		// The cast requires TotalHargaPesanan to hold an Integer. The value is read as stored,
		// with no recomputation.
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
		// The value is written as given. No check ties it to JumlahPesanan.
		getMendixObject().setValue(context, MemberNames.TotalHargaPesanan.toString(), totalhargapesanan);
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

	/**
	 * @return value of context
	 */
	public final IContext getContext()
	{
		return this.context;
	}

	/**
	 * @return value of keranjangMendixObject
	 */
	public final IMendixObject getMendixObject()
	{
		return keranjangMendixObject;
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
			final Keranjang that = (Keranjang) obj;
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
		return "BellaRia.Keranjang";
	}
}
