/*
 * Implements the app's microflows as Java lambdas kept in Core's registry. Page microflows only
 * record a page and its objects through Client. Action microflows check their input, edit proxies
 * and commit them. Customer state is tied to the session id: login writes it onto the table, cart
 * lines and orders copy it, and ofSession filters queries by it. The expected order is that staff
 * commits active tables and menu items, then a customer logs in, adds lines, opens the cart and
 * orders.
 */
package bellaria;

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
import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The BellaRia microflows, written in Java. register() hands each to the runtime under its full
 * name, as the runtime's after-startup would; Microflows calls them by that name. A microflow
 * fails with an unchecked exception before it changes anything.
 */
public final class BellaRiaMicroflows
{
	private BellaRiaMicroflows()
	{
	}

	/**
	 * Core keeps microflows in a map by name, so calling this again replaces the entries rather
	 * than adding duplicates.
	 */
	public static void register()
	{
		register("ACT_GET_NoMejaForLogin", (context, parameters) -> new Meja(context).getMendixObject());
		register("ACT_LoginCustomer", BellaRiaMicroflows::loginCustomer);
		register("ACT_LogoutCustomer", BellaRiaMicroflows::logoutCustomer);
		// Callers read the Produk at index 0 and the new cart line at index 1, so this order
		// matters.
		register("ACT_Open_PesanMakananPage", (context, parameters) -> showPage(context, "PesanMakananPage", (Produk) parameters.get("Produk"), new Keranjang(context)));
		register("ACT_Create_MenuKeKeranjang", BellaRiaMicroflows::createMenuKeKeranjang);
		register("ACT_Open_keranjang", (context, parameters) -> showPage(context, "KeranjangPage", new Harga(context)));
		register("ACT_Get_DataAndCountHarga", BellaRiaMicroflows::getDataAndCountHarga);
		register("ACT_Create_Order", BellaRiaMicroflows::createOrder);
		register("ACT_Create_KeranjangToOrder", BellaRiaMicroflows::createKeranjangToOrder);
		register("Open_ProdukPage", (context, parameters) -> showPage(context, "ProdukPage"));
		register("ACT_Open_ProdukEditCreate", (context, parameters) -> showPage(context, "ProdukEditCreate", new Produk(context)));
		register("ACT_Create_Menu", BellaRiaMicroflows::createMenu);
		register("Open_EditProdukPage", (context, parameters) -> showPage(context, "EditProdukPage", (Produk) parameters.get("Produk")));
		register("Open_PageMeja", (context, parameters) -> showPage(context, "PageMeja"));
		register("Open_CreateNewMeja", (context, parameters) -> showPage(context, "MejaNewEditPage", new Meja(context)));
		register("Open_MejaNewEditPage", (context, parameters) -> showPage(context, "MejaNewEditPage", (Meja) parameters.get("Meja")));
		register("ACT_Change_StatusMeja", BellaRiaMicroflows::changeStatusMeja);
		register("Open_OrderAdminPage", (context, parameters) -> showPage(context, "OrderAdminPage"));
		register("ShortcutHome", (context, parameters) -> showPage(context, "HomePage"));
		register("HapusUntukTesting_OpenHomePage", (context, parameters) -> showPage(context, "HomePage"));
		// No constraint is given, so this returns every committed cart line of every session.
		register("test", (context, parameters) -> mendixObjects(Keranjang.load(context, "")));
		// The line has no SessionIdCustomer, so no ofSession query ever matches it.
		register("test_create_emptykeranjang", (context, parameters) -> commit(context, new Keranjang(context).getMendixObject()));
	}

	private static void register(String name, MicroflowCallBuilder.Microflow microflow)
	{
		// For example, "ACT_Create_Menu" is registered as "BellaRia.ACT_Create_Menu".
		Core.registerMicroflow("BellaRia." + name, microflow);
	}

	private static Object showPage(IContext context, String page, IEntityProxy... objects)
	{
		Client.showPage(context, "BellaRia." + page, objects);
		// Page microflows give no result.
		return null;
	}

	private static Object commit(IContext context, IMendixObject object)
	{
		Core.commit(context, object);
		return null;
	}

	private static List<IMendixObject> mendixObjects(List<Keranjang> keranjangs)
	{
		return keranjangs.stream().map(Keranjang::getMendixObject).collect(Collectors.toList());
	}

	/**
	 * @return the committed tables with that number
	 */
	private static List<Meja> mejaWithNo(IContext context, Integer noMeja) throws CoreException
	{
		// For example, 5 gives "[NoMeja=5]". A null number gives "[NoMeja=null]", which Core's
		// parser rejects with a CoreException.
		return Meja.load(context, "[NoMeja=" + noMeja + "]");
	}

	/**
	 * @return the constraint on SessionIdCustomer that picks the context's session
	 */
	private static String ofSession(IContext context)
	{
		// Core's string literal cannot hold a quote; the ids from createSessionContext are UUIDs
		// and have none.
		return "[SessionIdCustomer='" + context.getSession().getId() + "']";
	}

	private static Object loginCustomer(IContext context, Map<String, Object> parameters) throws CoreException
	{
		// The parameter is the login form, so only its number is used.
		Integer noMeja = ((Meja) parameters.get("Meja")).getNoMeja();
		List<Meja> tables = mejaWithNo(context, noMeja);
		if (tables.isEmpty())
			throw new IllegalArgumentException("No table " + noMeja);
		// If several tables share the number, only the first one loaded is taken.
		Meja meja = tables.get(0);
		// A null IsActive counts as inactive.
		if (!Boolean.TRUE.equals(meja.getIsActive()))
			throw new IllegalStateException("Table " + noMeja + " is not active");
		meja.setSessionIdCustomer(context.getSession().getId());
		return commit(context, meja.getMendixObject());
	}

	private static Object logoutCustomer(IContext context, Map<String, Object> parameters) throws CoreException
	{
		// The session id is cleared on every committed table with the form's number, whichever
		// session set it.
		for (Meja meja : mejaWithNo(context, ((Meja) parameters.get("Meja")).getNoMeja()))
		{
			meja.setSessionIdCustomer(null);
			commit(context, meja.getMendixObject());
		}
		return null;
	}

	private static Object createMenuKeKeranjang(IContext context, Map<String, Object> parameters) throws CoreException
	{
		Produk produk = (Produk) parameters.get("Produk");
		Keranjang keranjang = (Keranjang) parameters.get("Keranjang");
		Integer jumlah = keranjang.getJumlahPesanan();
		// Both checks run before any setter, so a rejected call leaves the line untouched and
		// uncommitted.
		if (jumlah == null || jumlah < 1)
			throw new IllegalArgumentException("JumlahPesanan must be at least 1");
		List<Meja> tables = Meja.load(context, ofSession(context));
		if (tables.isEmpty())
			throw new IllegalStateException("Not logged in at a table");
		// For example, 3 x 15000 = 45000.
		int total = jumlah * produk.getHarga();
		keranjang.setNamaMenu(produk.getNama());
		keranjang.setTotalHargaPesanan(total);
		keranjang.setSessionIdCustomer(context.getSession().getId());
		// The line takes the number of the table this session logged in at.
		keranjang.setNoMeja(tables.get(0).getNoMeja());
		return commit(context, keranjang.getMendixObject());
	}

	private static Object getDataAndCountHarga(IContext context, Map<String, Object> parameters) throws CoreException
	{
		// For example, lines of 2 x 10000 and 1 x 3000 give 23000; an empty cart gives 0. Harga
		// itself is not committed.
		List<Keranjang> cart = Keranjang.load(context, ofSession(context));
		((Harga) parameters.get("Harga")).setTotalHarga(cart.stream().mapToInt(Keranjang::getTotalHargaPesanan).sum());
		return mendixObjects(cart);
	}

	private static Object createOrder(IContext context, Map<String, Object> parameters) throws CoreException
	{
		List<Keranjang> cart = Keranjang.load(context, ofSession(context));
		if (cart.isEmpty())
			throw new IllegalStateException("The cart is empty");
		for (Keranjang line : cart)
		{
			Order order = new Order(context);
			order.setNoMeja(line.getNoMeja());
			order.setSessionIdCustomer(line.getSessionIdCustomer());
			order.setNamaPesanan(line.getNamaMenu());
			order.setTotalHargaPesanan(line.getTotalHargaPesanan());
			order.setStatusPesanan(StatusPesanan.On_Progress);
			commit(context, order.getMendixObject());
			// The line is deleted only after its order is committed. Once deleted, the store drops
			// it, so a second call finds an empty cart and throws.
			Core.delete(context, line.getMendixObject());
		}
		return null;
	}

	private static Object createKeranjangToOrder(IContext context, Map<String, Object> parameters)
	{
		// If the cart is empty this throws before the total is reset, so Harga keeps its value.
		Microflows.aCT_Create_Order(context);
		((Harga) parameters.get("Harga")).setTotalHarga(0);
		return null;
	}

	private static Object createMenu(IContext context, Map<String, Object> parameters)
	{
		Produk produk = (Produk) parameters.get("Produk");
		// A null or empty Nama is rejected before the commit, so nothing becomes visible to
		// queries.
		if (produk.getNama() == null || produk.getNama().isEmpty())
			throw new IllegalArgumentException("Nama is empty");
		return commit(context, produk.getMendixObject());
	}

	private static Object changeStatusMeja(IContext context, Map<String, Object> parameters)
	{
		Meja meja = (Meja) parameters.get("Meja");
		// A null IsActive becomes true, as from false.
		meja.setIsActive(!Boolean.TRUE.equals(meja.getIsActive()));
		return commit(context, meja.getMendixObject());
	}
}
