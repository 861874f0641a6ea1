/*
 * Calls each microflow through Microflows, as the pages do, with one staff context and fresh
 * customer contexts. Page objects are read back from Client's last page for each session. Core's
 * store is static and shared by all tests, so each test takes its own table numbers from a counter
 * and filters by session id or by a unique menu name. Results therefore do not depend on which
 * tests ran before.
 */
package bellaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bellaria.proxies.Harga;
import bellaria.proxies.Keranjang;
import bellaria.proxies.Meja;
import bellaria.proxies.Order;
import bellaria.proxies.Produk;
import bellaria.proxies.StatusPesanan;
import bellaria.proxies.microflows.Microflows;
import com.mendix.client.Client;
import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The microflows, called through Microflows after the start, as the app calls them.
 */
class BellaRiaMicroflowsTest
{
	/**
	 * The first table gets 1001, which keeps clear of the 301 that ProxiesTest commits. The
	 * counter also yields numbers that no table has yet.
	 */
	private static final AtomicInteger lastNoMeja = new AtomicInteger(1000);

	/**
	 * JUnit makes a new instance for each test method by default, so each test gets new staff and
	 * customer sessions.
	 */
	private final IContext staff = Core.createSessionContext();

	private final IContext customer = Core.createSessionContext();

	/**
	 * Runs once before the class's tests; without it no microflow name is registered.
	 */
	@BeforeAll
	static void start()
	{
		BellaRiaMicroflows.register();
	}

	/**
	 * Fails the test when a different page was shown last, then returns the object at that index.
	 */
	private static Object shown(IContext context, String page, int index)
	{
		Client.Page shown = Client.lastPage(context);
		assertEquals("BellaRia." + page, shown.name());
		return shown.objects().get(index);
	}

	private Meja newMeja(boolean active)
	{
		Microflows.open_CreateNewMeja(staff);
		Meja meja = (Meja) shown(staff, "MejaNewEditPage", 0);
		meja.setNoMeja(lastNoMeja.incrementAndGet());
		meja.setIsActive(active);
		// Committed so that the login's lookup by number can find it.
		Core.commit(staff, meja.getMendixObject());
		return meja;
	}

	private Produk newMenu(String nama, int harga)
	{
		Microflows.aCT_Open_ProdukEditCreate(staff);
		Produk produk = (Produk) shown(staff, "ProdukEditCreate", 0);
		produk.setNama(nama);
		produk.setHarga(harga);
		Microflows.aCT_Create_Menu(staff, produk);
		return produk;
	}

	/**
	 * Returns the form, not the table; the session id goes onto the committed table.
	 */
	private static Meja login(IContext context, int noMeja)
	{
		Meja form = Microflows.aCT_GET_NoMejaForLogin(context);
		form.setNoMeja(noMeja);
		Microflows.aCT_LoginCustomer(context, form);
		return form;
	}

	/**
	 * @return the new cart line that PesanMakananPage shows for the Produk, with the quantity typed in
	 */
	private static Keranjang cartLine(IContext context, Produk produk, Integer jumlah)
	{
		Microflows.aCT_Open_PesanMakananPage(context, produk);
		assertEquals(produk, shown(context, "PesanMakananPage", 0));
		Keranjang keranjang = (Keranjang) shown(context, "PesanMakananPage", 1);
		keranjang.setJumlahPesanan(jumlah);
		return keranjang;
	}

	private static Keranjang putInCart(IContext context, Produk produk, Integer jumlah)
	{
		Keranjang keranjang = cartLine(context, produk, jumlah);
		Microflows.aCT_Create_MenuKeKeranjang(context, produk, keranjang);
		return keranjang;
	}

	/**
	 * Checks how many lines the cart query returns for this session, then returns the Harga that
	 * the call filled with their total.
	 */
	private static Harga cartTotal(IContext context, int lines)
	{
		Microflows.aCT_Open_keranjang(context);
		Harga harga = (Harga) shown(context, "KeranjangPage", 0);
		assertEquals(lines, Microflows.aCT_Get_DataAndCountHarga(context, harga).size());
		return harga;
	}

	@Test
	void menuItemIsCreatedEditedAndListed() throws CoreException
	{
		Produk produk = newMenu("Sate Ayam", 20000);
		assertEquals(List.of(produk), Produk.load(staff, "[Nama='Sate Ayam']"));
		Microflows.open_EditProdukPage(staff, produk);
		assertEquals(produk, shown(staff, "EditProdukPage", 0));
		Microflows.open_ProdukPage(staff);
		assertEquals("BellaRia.ProdukPage", Client.lastPage(staff).name());

		Microflows.aCT_Open_ProdukEditCreate(staff);
		Produk tanpaNama = (Produk) shown(staff, "ProdukEditCreate", 0);
		tanpaNama.setNama("");
		// An empty name is rejected, and the check below shows nothing was committed.
		assertThrows(RuntimeException.class, () -> Microflows.aCT_Create_Menu(staff, tanpaNama));
		assertTrue(Produk.load(staff, "[Nama='']").isEmpty());
	}

	@Test
	void tableIsCreatedEditedListedAndSwitched() throws CoreException
	{
		Meja meja = newMeja(false);
		assertEquals(List.of(meja), Meja.load(staff, "[NoMeja=" + meja.getNoMeja() + "]"));
		Microflows.open_MejaNewEditPage(staff, meja);
		assertEquals(meja, shown(staff, "MejaNewEditPage", 0));
		Microflows.open_PageMeja(staff);
		assertEquals("BellaRia.PageMeja", Client.lastPage(staff).name());

		Meja unset = new Meja(staff);
		// An unset IsActive counts as false, so toggling it gives true.
		Microflows.aCT_Change_StatusMeja(staff, unset);
		assertEquals(Boolean.TRUE, unset.getIsActive());
		Microflows.aCT_Change_StatusMeja(staff, meja);
		// The first toggle made it active and committed it, so the IsActive constraint now matches
		// it.
		assertEquals(List.of(meja), Meja.load(staff, "[NoMeja=" + meja.getNoMeja() + " and IsActive=true()]"));
		Microflows.aCT_Change_StatusMeja(staff, meja);
		assertEquals(Boolean.FALSE, meja.getIsActive());
	}

	@Test
	void customerLogsInAndOutAtAnActiveTableOnly()
	{
		Meja meja = newMeja(true);
		Meja form = login(customer, meja.getNoMeja());
		// The form stays without a session id because login writes to the loaded table.
		assertNull(form.getSessionIdCustomer(), "the form is not the table");
		assertEquals(customer.getSession().getId(), meja.getSessionIdCustomer());
		Microflows.aCT_LogoutCustomer(customer, form);
		// meja and the loaded table wrap the same stored object, so logout's change shows here.
		assertNull(meja.getSessionIdCustomer());

		Meja inactive = newMeja(false);
		// The activity check runs before the setter, so a refused login leaves the table's session
		// id unset.
		assertThrows(RuntimeException.class, () -> login(customer, inactive.getNoMeja()));
		assertNull(inactive.getSessionIdCustomer());
		// A fresh counter value is a number no table has, so the lookup finds nothing.
		assertThrows(RuntimeException.class, () -> login(customer, lastNoMeja.incrementAndGet()));
	}

	@Test
	void menuItemGoesIntoTheCartOfTheCustomersTable() throws CoreException
	{
		Meja meja = newMeja(true);
		Produk produk = newMenu("Soto", 15000);
		// The quantity 2 passes, but no table holds this session, so the call throws before any
		// setter runs.
		Keranjang notLoggedIn = putInCartFails(produk, 2);
		assertNull(notLoggedIn.getNamaMenu());
		login(customer, meja.getNoMeja());
		// Quantity 0 fails the first check, and the load below confirms no line was committed.
		putInCartFails(produk, 0);
		assertEquals(0, Keranjang.load(customer, "[SessionIdCustomer='" + customer.getSession().getId() + "']").size());

		Keranjang keranjang = putInCart(customer, produk, 3);
		assertEquals("Soto", keranjang.getNamaMenu());
		// 3 x 15000 = 45000.
		assertEquals(Integer.valueOf(45000), keranjang.getTotalHargaPesanan());
		assertEquals(meja.getNoMeja(), keranjang.getNoMeja());
		assertEquals(customer.getSession().getId(), keranjang.getSessionIdCustomer());
		assertEquals(List.of(keranjang), Keranjang.load(customer, "[SessionIdCustomer='" + customer.getSession().getId() + "']"));
	}

	private Keranjang putInCartFails(Produk produk, int jumlah)
	{
		Keranjang keranjang = cartLine(customer, produk, jumlah);
		assertThrows(RuntimeException.class, () -> Microflows.aCT_Create_MenuKeKeranjang(customer, produk, keranjang));
		return keranjang;
	}

	@Test
	void eachCustomerSeesOnlyTheirOwnCartAndTotal()
	{
		IContext other = Core.createSessionContext();
		// Before login the cart query simply finds no lines, and the total is 0.
		assertEquals(Integer.valueOf(0), cartTotal(customer, 0).getTotalHarga());
		login(customer, newMeja(true).getNoMeja());
		login(other, newMeja(true).getNoMeja());
		Produk nasi = newMenu("Nasi", 10000);
		putInCart(customer, nasi, 2);
		putInCart(customer, newMenu("Teh", 3000), 1);
		putInCart(other, nasi, 5);
		// The customer has 2 x 10000 + 1 x 3000 = 23000; the other session has 5 x 10000 = 50000.
		assertEquals(Integer.valueOf(23000), cartTotal(customer, 2).getTotalHarga());
		assertEquals(Integer.valueOf(50000), cartTotal(other, 1).getTotalHarga());
	}

	@Test
	void cartOfTheCustomerBecomesOrders()
	{
		IContext other = Core.createSessionContext();
		login(customer, newMeja(true).getNoMeja());
		login(other, newMeja(true).getNoMeja());
		Produk mie = newMenu("Mie", 12000);
		putInCart(customer, mie, 2);
		putInCart(other, mie, 1);
		Harga harga = cartTotal(customer, 1);
		Microflows.aCT_Create_KeranjangToOrder(customer, harga);
		assertEquals(Integer.valueOf(0), harga.getTotalHarga());
		// Only this session's line was turned into an order; the other session keeps its one line.
		cartTotal(customer, 0);
		cartTotal(other, 1);
		// The cart is now empty, so ordering again throws.
		assertThrows(RuntimeException.class, () -> Microflows.aCT_Create_KeranjangToOrder(customer, harga));
	}

	@Test
	void staffSeesTheOrdersOnProgress() throws CoreException
	{
		Meja meja = newMeja(true);
		login(customer, meja.getNoMeja());
		putInCart(customer, newMenu("Bakso", 8000), 3);
		// Called directly, so no Harga is involved.
		Microflows.aCT_Create_Order(customer);

		Microflows.open_OrderAdminPage(staff);
		assertEquals("BellaRia.OrderAdminPage", Client.lastPage(staff).name());
		List<Order> orders = Order.load(staff, "[SessionIdCustomer='" + customer.getSession().getId() + "']");
		assertEquals(1, orders.size());
		Order order = orders.get(0);
		assertEquals(meja.getNoMeja(), order.getNoMeja());
		assertEquals("Bakso", order.getNamaPesanan());
		// 3 x 8000 = 24000.
		assertEquals(Integer.valueOf(24000), order.getTotalHargaPesanan());
		assertEquals(StatusPesanan.On_Progress, order.getStatusPesanan());
	}

	@Test
	void homeIsShown()
	{
		Microflows.shortcutHome(customer);
		assertEquals("BellaRia.HomePage", Client.lastPage(customer).name());
		Microflows.open_PageMeja(customer);
		Microflows.hapusUntukTesting_OpenHomePage(customer);
		assertEquals("BellaRia.HomePage", Client.lastPage(customer).name());
	}

	@Test
	void testMicroflowsCreateAndListKeranjang()
	{
		// The count includes lines left by other tests, so only the increase is checked.
		int before = Microflows.test(staff).size();
		Microflows.test_create_emptykeranjang(staff);
		List<Keranjang> after = Microflows.test(staff);
		assertEquals(before + 1, after.size());
		// Core keeps objects in insertion order with growing ids, so the newest line comes last.
		assertNull(after.get(after.size() - 1).getNamaMenu());
	}
}
