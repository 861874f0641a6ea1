/*
 * Runs one evening of the restaurant from start to finish as a demo. It registers the microflows,
 * then uses a staff session to create two active tables and two menu items. A customer session
 * then logs in at table 1, fills a cart, turns it into orders and logs out, and the staff session
 * lists the orders. Each page microflow records its page for the calling session, and shown()
 * reads that page's objects back so the caller can fill them in, as a user would on the form.
 */
import bellaria.BellaRiaMicroflows;
import bellaria.proxies.Harga;
import bellaria.proxies.JenisMakanan;
import bellaria.proxies.Keranjang;
import bellaria.proxies.Meja;
import bellaria.proxies.Order;
import bellaria.proxies.Produk;
import bellaria.proxies.microflows.Microflows;
import com.mendix.client.Client;
import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.List;

/**
 * BellaRia on the runtime stand-in: the host starts the app, then acts as the Mendix client of
 * the staff and of one customer. Run after the build: java -cp target/classes example/Restaurant.java
 */
public class Restaurant
{
	public static void main(String[] args) throws CoreException
	{
		// This must run before any Microflows call, because calls are looked up by name in Core's
		// registry.
		BellaRiaMicroflows.register();

		// The client keeps the last page per session id, so the staff and the customer each need
		// their own context.
		IContext staff = Core.createSessionContext();
		for (int noMeja = 1; noMeja <= 2; noMeja++)
		{
			Microflows.open_CreateNewMeja(staff);
			// MejaNewEditPage shows the new Meja as its only object, hence index 0.
			Meja meja = (Meja) shown(staff).get(0);
			meja.setNoMeja(noMeja);
			meja.setIsActive(true);
			// Only committed objects match XPath loads, so without this the login's lookup by
			// NoMeja would find no table.
			Core.commit(staff, meja.getMendixObject()); // the page's Save
		}
		Produk nasiGoreng = newMenu(staff, "Nasi Goreng", JenisMakanan.Makanan, 25000);
		Produk esTeh = newMenu(staff, "Es Teh", JenisMakanan.Minuman, 5000);

		IContext customer = Core.createSessionContext();
		// This is only a form holding the typed number. The login writes the session id onto the
		// committed table with that number, not onto this object.
		Meja login = Microflows.aCT_GET_NoMejaForLogin(customer);
		login.setNoMeja(1);
		Microflows.aCT_LoginCustomer(customer, login);
		System.out.println("customer logged in at table 1");
		// The cart line is 2 x 25000 = 50000; the next line is 3 x 5000 = 15000.
		order(customer, nasiGoreng, 2);
		order(customer, esTeh, 3);
		Microflows.aCT_Open_keranjang(customer);
		Harga harga = (Harga) shown(customer).get(0);
		// Sets the total on harga as a side effect, 50000 + 15000 = 65000, before it is printed
		// below.
		for (Keranjang line : Microflows.aCT_Get_DataAndCountHarga(customer, harga))
			System.out.println("  cart: " + line.getJumlahPesanan() + " x " + line.getNamaMenu() + " = " + line.getTotalHargaPesanan());
		System.out.println("  total: " + harga.getTotalHarga());
		// Each cart line becomes one On Progress order and is deleted, and the total is reset, so
		// the next line prints 0.
		Microflows.aCT_Create_KeranjangToOrder(customer, harga);
		System.out.println("ordered; total now " + harga.getTotalHarga());
		Microflows.aCT_LogoutCustomer(customer, login);
		System.out.println("customer logged out");

		Microflows.open_OrderAdminPage(staff);
		// Called only to print the page name; its objects are not used.
		shown(staff);
		for (Order order : Order.load(staff, ""))
			System.out.println("  order: table " + order.getNoMeja() + ", " + order.getNamaPesanan() + ", " + order.getTotalHargaPesanan() + ", " + order.getStatusPesanan().getCaption());
	}

	private static Produk newMenu(IContext staff, String nama, JenisMakanan jenis, int harga)
	{
		Microflows.aCT_Open_ProdukEditCreate(staff);
		// ProdukEditCreate shows a new, uncommitted Produk at index 0; ACT_Create_Menu commits it
		// and rejects an empty Nama.
		Produk produk = (Produk) shown(staff).get(0);
		produk.setNama(nama);
		produk.setJenisProduk(jenis);
		produk.setHarga(harga);
		Microflows.aCT_Create_Menu(staff, produk);
		System.out.println("  menu: " + nama + " (" + jenis.getCaption() + "), " + harga);
		return produk;
	}

	private static void order(IContext customer, Produk produk, int jumlah)
	{
		Microflows.aCT_Open_PesanMakananPage(customer, produk);
		// PesanMakananPage shows the Produk at index 0 and a new Keranjang at index 1.
		Keranjang keranjang = (Keranjang) shown(customer).get(1);
		keranjang.setJumlahPesanan(jumlah);
		Microflows.aCT_Create_MenuKeKeranjang(customer, produk, keranjang);
	}

	/**
	 * Prints the page that the last page microflow showed, and gives its objects.
	 */
	private static List<?> shown(IContext context)
	{
		// A page must already have been shown in this session, because lastPage returns null
		// otherwise.
		Client.Page page = Client.lastPage(context);
		System.out.println("page " + page.name());
		return page.objects();
	}
}
