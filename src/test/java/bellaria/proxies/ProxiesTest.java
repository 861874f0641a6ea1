/*
 * Checks the entity proxies over Core's in-memory store. XPath loads ignore uncommitted objects,
 * while loads by id find them at once. Proxies over the same object compare equal and see each
 * other's changes, associations can be set from either side, and wrong or missing objects are
 * rejected.
 */
package bellaria.proxies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The entity proxies over the runtime's objects.
 */
class ProxiesTest
{
	/**
	 * A new session per test instance, since JUnit creates one instance per test method.
	 */
	private final IContext context = Core.createSessionContext();

	@Test
	void mejaIsSavedThenLoadedByIdAndByXPath() throws CoreException
	{
		Meja meja = new Meja(context);
		meja.setNoMeja(301);
		meja.setIsActive(true);
		assertTrue(Meja.load(context, "[NoMeja=301]").isEmpty(), "not committed yet");
		Core.commit(context, meja.getMendixObject());

		// Loading by id looks up the store directly, so it works with or without a commit.
		Meja byId = Meja.load(context, meja.getMendixObject().getId());
		assertEquals(meja, byId);
		assertEquals(meja.hashCode(), byId.hashCode());
		assertEquals(Integer.valueOf(301), byId.getNoMeja());
		assertEquals(List.of(meja), Meja.load(context, "[NoMeja=301]"));
		List<Meja> active = Meja.load(context, "[IsActive=true()]");
		assertTrue(active.contains(meja));
		assertTrue(active.stream().allMatch(Meja::getIsActive));
	}

	@Test
	void produkKeepsItsKindPriceAndPhotoBothWays() throws CoreException
	{
		Produk mahal = new Produk(context);
		mahal.setNama("Rendang");
		mahal.setJenisProduk(JenisMakanan.Makanan);
		mahal.setHarga(30000);
		Produk murah = new Produk(context);
		murah.setHarga(10000);
		Core.commit(context, mahal.getMendixObject());
		Core.commit(context, murah.getMendixObject());

		// Core compares numbers as longs, and 10000 is not greater than 10000, so murah is
		// excluded.
		List<Produk> found = Produk.load(context, "[Harga > 10000]");
		assertTrue(found.contains(mahal) && !found.contains(murah));
		assertTrue(found.stream().allMatch(p -> p.getHarga() > 10000));
		Produk loaded = Produk.load(context, mahal.getMendixObject().getId());
		assertEquals(JenisMakanan.Makanan, loaded.getJenisProduk());
		// The kind was never set on murah.
		assertNull(murah.getJenisProduk());

		assertNull(loaded.getProduk_Foto());
		Foto foto = new Foto(context);
		loaded.setProduk_Foto(foto);
		// loaded and mahal wrap the same stored object, so setting through one shows on the other.
		assertEquals(foto, mahal.getProduk_Foto());
		foto.setProduk_Foto(mahal);
		assertEquals(mahal, Foto.load(context, foto.getMendixObject().getId()).getProduk_Foto());
		mahal.setProduk_Foto(null);
		assertNull(loaded.getProduk_Foto());
	}

	@Test
	void orderKeepsItsStatus() throws CoreException
	{
		Order order = new Order(context);
		order.setStatusPesanan(StatusPesanan.Paid);
		Core.commit(context, order.getMendixObject());
		assertEquals(StatusPesanan.Paid, Order.load(context, order.getMendixObject().getId()).getStatusPesanan());
		// Only the in-memory value changes; no second commit is made.
		order.setStatusPesanan(null);
		assertNull(order.getStatusPesanan());
	}

	@Test
	void nullDeletedAndOtherEntityObjectsAreRejected()
	{
		Keranjang keranjang = new Keranjang(context);
		Harga harga = new Harga(context);
		assertThrows(IllegalArgumentException.class, () -> Meja.initialize(context, null));
		assertThrows(IllegalArgumentException.class, () -> Foto.initialize(context, null));
		assertThrows(IllegalArgumentException.class, () -> Order.initialize(context, keranjang.getMendixObject()));
		assertThrows(IllegalArgumentException.class, () -> Foto.initialize(context, harga.getMendixObject()));
		// Two separately instantiated objects have different ids, so their proxies are not equal.
		assertNotEquals(keranjang, Keranjang.initialize(context, new Keranjang(context).getMendixObject()));
		Core.delete(context, harga.getMendixObject());
		// Deleting removes the object from the store, so a later load by its id throws.
		assertThrows(IllegalArgumentException.class, () -> Harga.load(context, harga.getMendixObject().getId()));
	}
}
