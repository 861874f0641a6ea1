package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Proxy over one BellaRia.Produk object. Every getter and setter reads or writes through the
 * wrapped IMendixObject, so two proxies over the same object see each other's changes.
 */
public class Produk implements IEntityProxy
{
	private final IMendixObject produkMendixObject;

	private final IContext context;

	/**
	* Internal name of this entity
	*/
	public static final String entityName = "BellaRia.Produk";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		Nama("Nama"),
		JenisProduk("JenisProduk"),
		Kuantiti("Kuantiti"),
		Harga("Harga"),
		/**
		 * Unlike the attribute names above, this key is module-qualified because it names a
		 * reference to another object, which the getter reads as an IMendixIdentifier.
		 */
		Produk_Foto("BellaRia.Produk_Foto");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		/**
		 * Getters and setters use this string as the member key, so changing a metaName breaks
		 * every lookup of that member.
		 */
		@Override
		public String toString()
		{
			return metaName;
		}
	}

	public Produk(IContext context)
	{
		// Creates a new BellaRia.Produk object and wraps it with the same context.
		this(context, Core.instantiate(context, "BellaRia.Produk"));
	}

	protected Produk(IContext context, IMendixObject produkMendixObject)
	{
		// Checking here means every proxy holds an object of this entity. Later casts in the
		// getters depend on that.
		if (produkMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!produkMendixObject.isInstanceOf("BellaRia.Produk"))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "BellaRia.Produk"));

		this.produkMendixObject = produkMendixObject;
		this.context = context;
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for
	 * security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo/system
	 * access is necessary, or security has to be forced or bypassed.
	 */
	public static Produk load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If the retrieval yields null, initialize passes it to the constructor, which throws
		// IllegalArgumentException.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return Produk.initialize(context, mendixObject);
	}

	public static Produk initialize(IContext context, IMendixObject mendixObject)
	{
		return new Produk(context, mendixObject);
	}

	public static List<Produk> load(IContext context, String xpathConstraint) throws CoreException
	{
		// The constraint is appended verbatim after the entity name, so it must carry its own
		// brackets. For example, "[Harga > 100]" gives "//BellaRia.Produk[Harga > 100]".
		return Core.createXPathQuery(String.format("//%1$s%2$s", "BellaRia.Produk", xpathConstraint)).execute(context).stream()
			.map(obj -> Produk.initialize(context, obj))
			.collect(Collectors.toList());
	}

	/**
	 * @return value of Nama
	 */
	public final String getNama()
	{
		// Overloads without a context use the one given at construction. That context may be null.
		return getNama(getContext());
	}

	/**
	 * @param context
	 * @return value of Nama
	 */
	public final String getNama(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Nama.toString());
	}

	/**
	 * Set value of Nama
	 * @param nama
	 */
	public final void setNama(String nama)
	{
		setNama(getContext(), nama);
	}

	/**
	 * Set value of Nama
	 * @param context
	 * @param nama
	 */
	public final void setNama(IContext context, String nama)
	{
		getMendixObject().setValue(context, MemberNames.Nama.toString(), nama);
	}

	/**
	 * @return value of JenisProduk
	 */
	public final JenisMakanan getJenisProduk()
	{
		return getJenisProduk(getContext());
	}

	/**
	 * @param context
	 * @return value of JenisProduk
	 */
	public final JenisMakanan getJenisProduk(IContext context)
	{
		Object value = getMendixObject().getValue(context, MemberNames.JenisProduk.toString());
		// A null value is returned as null instead of being passed to valueOf. The setter stores
		// toString(), so the two must produce and accept the same string.
		return value == null ? null : JenisMakanan.valueOf((String) value);
	}

	/**
	 * Set value of JenisProduk
	 * @param jenisproduk
	 */
	public final void setJenisProduk(JenisMakanan jenisproduk)
	{
		setJenisProduk(getContext(), jenisproduk);
	}

	/**
	 * Set value of JenisProduk
	 * @param context
	 * @param jenisproduk
	 */
	public final void setJenisProduk(IContext context, JenisMakanan jenisproduk)
	{
		// Null is stored directly, because calling toString on it would throw.
		if (jenisproduk != null)
			getMendixObject().setValue(context, MemberNames.JenisProduk.toString(), jenisproduk.toString());
		else
			getMendixObject().setValue(context, MemberNames.JenisProduk.toString(), null);
	}

	/**
	 * @return value of Kuantiti
	 */
	public final Integer getKuantiti()
	{
		return getKuantiti(getContext());
	}

	/**
	 * @param context
	 * @return value of Kuantiti
	 */
	public final Integer getKuantiti(IContext context)
	{
		// The cast requires the stored value to be an Integer. Harga below follows the same rule.
		return (Integer) getMendixObject().getValue(context, MemberNames.Kuantiti.toString());
	}

	/**
	 * Set value of Kuantiti
	 * @param kuantiti
	 */
	public final void setKuantiti(Integer kuantiti)
	{
		setKuantiti(getContext(), kuantiti);
	}

	/**
	 * Set value of Kuantiti
	 * @param context
	 * @param kuantiti
	 */
	public final void setKuantiti(IContext context, Integer kuantiti)
	{
		getMendixObject().setValue(context, MemberNames.Kuantiti.toString(), kuantiti);
	}

	/**
	 * @return value of Harga
	 */
	public final Integer getHarga()
	{
		return getHarga(getContext());
	}

	/**
	 * @param context
	 * @return value of Harga
	 */
	public final Integer getHarga(IContext context)
	{
		return (Integer) getMendixObject().getValue(context, MemberNames.Harga.toString());
	}

	/**
	 * Set value of Harga
	 * @param harga
	 */
	public final void setHarga(Integer harga)
	{
		setHarga(getContext(), harga);
	}

	/**
	 * Set value of Harga
	 * @param context
	 * @param harga
	 */
	public final void setHarga(IContext context, Integer harga)
	{
		getMendixObject().setValue(context, MemberNames.Harga.toString(), harga);
	}

	/**
	 * @throws CoreException
	 * @return value of Produk_Foto
	 */
	public final Foto getProduk_Foto() throws CoreException
	{
		return getProduk_Foto(getContext());
	}

	/**
	 * @param context
	 * @return value of Produk_Foto
	 * @throws CoreException
	 */
	public final Foto getProduk_Foto(IContext context) throws CoreException
	{
		Foto result = null;
		// Only the identifier of the referenced Foto is stored. Each call loads the object again,
		// which is why this can throw CoreException.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.Produk_Foto.toString());
		// An empty reference returns null without any retrieval.
		if (identifier != null)
		{
			result = Foto.load(context, identifier);
		}
		return result;
	}

	/**
	 * Set value of Produk_Foto
	 * @param produk_foto
	 */
	public final void setProduk_Foto(Foto produk_foto)
	{
		setProduk_Foto(getContext(), produk_foto);
	}

	/**
	 * Set value of Produk_Foto
	 * @param context
	 * @param produk_foto
	 */
	public final void setProduk_Foto(IContext context, Foto produk_foto)
	{
		// Passing null clears the reference; otherwise only the Foto's identifier is stored.
		if (produk_foto == null)
			getMendixObject().setValue(context, MemberNames.Produk_Foto.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.Produk_Foto.toString(), produk_foto.getMendixObject().getId());
	}

	/**
	 * @return IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return produkMendixObject;
	}

	/**
	 * @return IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Comparing classes means a subclass proxy never equals a Produk proxy, even over the same
		// object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Produk that = (Produk) obj;
			// Equality depends only on the wrapped object, not the context. hashCode follows the
			// same rule, so the two stay consistent.
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this entity
	 */
	public static String getType()
	{
		// This repeats the entityName literal and must stay in sync with it.
		return "BellaRia.Produk";
	}
}
