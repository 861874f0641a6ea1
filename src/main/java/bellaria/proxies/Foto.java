/*
 * Wraps a BellaRia.Foto object on top of the Image proxy and adds its Produk_Foto association to a
 * Produk. The constructor checks the entity type, and the load methods fetch objects by identifier
 * or by XPath and wrap them through initialize. The association is stored only as an identifier,
 * so reading it means a second retrieval of the Produk. equals and hashCode delegate to the
 * wrapped object.
 */
package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

import system.proxies.Image;

/**
 * Proxy for BellaRia.Foto objects. The wrapped object and context are held through the Image
 * superclass constructor.
 */
public class Foto extends Image
{
	public static final String entityName = "BellaRia.Foto";

	public enum MemberNames
	{
		PublicThumbnailPath("PublicThumbnailPath"),
		EnableCaching("EnableCaching"),
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		Size("Size"),
		/**
		 * Unlike the attribute names, the association name carries the module prefix.
		 */
		Produk_Foto("BellaRia.Produk_Foto");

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

	public Foto(IContext context)
	{
		// Creates a fresh BellaRia.Foto object, which the protected constructor then validates.
		this(context, Core.instantiate(context, "BellaRia.Foto"));
	}

	protected Foto(IContext context, IMendixObject fotoMendixObject)
	{
		super(context, fotoMendixObject);
		// The type check runs only after the superclass constructor, and a mismatch throws
		// IllegalArgumentException.
		if (!fotoMendixObject.isInstanceOf("BellaRia.Foto"))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "BellaRia.Foto"));
	}

	public static Foto initialize(IContext c, IMendixObject mendixObject)
	{
		return new Foto(c, mendixObject);
	}

	public static Foto load(IContext c, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return initialize(c, Core.retrieveId(c, mendixIdentifier));
	}

	public static List<Foto> load(IContext c, String xpathConstraint) throws CoreException
	{
		List<Foto> result = new ArrayList<Foto>();
		// xpathConstraint is appended directly, so it must be a bracketed constraint or empty. For
		// example, "[Name='a']" gives "//BellaRia.Foto[Name='a']".
		for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", "BellaRia.Foto", xpathConstraint)).execute(c))
			result.add(initialize(c, obj));
		return result;
	}

	public final Produk getProduk_Foto() throws CoreException
	{
		return getProduk_Foto(getContext());
	}

	public final Produk getProduk_Foto(IContext context) throws CoreException
	{
		Produk result = null;
		// A null identifier means no Produk is linked, so null is returned without a second
		// retrieval; otherwise the Produk is loaded by that identifier.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.Produk_Foto.toString());
		if (identifier != null)
			result = Produk.load(context, identifier);
		return result;
	}

	public final void setProduk_Foto(Produk produk_Foto)
	{
		setProduk_Foto(getContext(), produk_Foto);
	}

	public final void setProduk_Foto(IContext context, Produk produk_Foto)
	{
		// Passing null clears the association; otherwise only the Produk's identifier is stored,
		// not the proxy or its object.
		if (produk_Foto == null)
			getMendixObject().setValue(context, MemberNames.Produk_Foto.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.Produk_Foto.toString(), produk_Foto.getMendixObject().getId());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Comparing exact classes means a subclass proxy never equals a Foto proxy, even when both
		// wrap the same object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Foto that = (Foto) obj;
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
	 * @return entity type name
	 */
	public static String getType()
	{
		return "BellaRia.Foto";
	}
}
