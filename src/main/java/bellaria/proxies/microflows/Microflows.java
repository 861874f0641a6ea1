package bellaria.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;

/**
 * Static entry points into the module's microflows; the private constructor prevents
 * instantiation. Each microflow has a Builder that names it and binds its parameters, plus a
 * wrapper that runs it in a given context.
 */
public final class Microflows
{
	private Microflows()
	{
	}

	/*
	 * Calls the ACT_Change_StatusMeja microflow.
	 * @param _meja
	 */
	public static MicroflowCallBuilder aCT_Change_StatusMejaBuilder(bellaria.proxies.Meja _meja)
	{
		// The microflow name and parameter names are plain strings matched at run time. Renaming a
		// microflow or parameter in the model therefore breaks these calls without any compile
		// error.
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_Change_StatusMeja");
		// The key must equal the microflow's parameter name. The Java parameter name plays no part
		// in the match.
		microflowCall.withParam("Meja", _meja);
		return microflowCall;
	}

	/*
	 * Calls the ACT_Change_StatusMeja microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _meja
	 */
	public static void aCT_Change_StatusMeja(IContext context, bellaria.proxies.Meja _meja)
	{
		// execute returns an Object, and this wrapper ignores it, so any value the microflow
		// returns is lost.
		aCT_Change_StatusMejaBuilder(_meja).execute(context);
	}

	/*
	 * Calls the ACT_Create_KeranjangToOrder microflow.
	 * @param _harga
	 */
	public static MicroflowCallBuilder aCT_Create_KeranjangToOrderBuilder(bellaria.proxies.Harga _harga)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_Create_KeranjangToOrder");
		// This "Harga" is a parameter holding a Harga proxy. It is unrelated to Produk's Harga
		// attribute.
		microflowCall.withParam("Harga", _harga);
		return microflowCall;
	}

	/*
	 * Calls the ACT_Create_KeranjangToOrder microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _harga
	 */
	public static void aCT_Create_KeranjangToOrder(IContext context, bellaria.proxies.Harga _harga)
	{
		aCT_Create_KeranjangToOrderBuilder(_harga).execute(context);
	}

	/*
	 * Calls the ACT_Create_Menu microflow.
	 * @param _produk
	 */
	public static MicroflowCallBuilder aCT_Create_MenuBuilder(bellaria.proxies.Produk _produk)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_Create_Menu");
		microflowCall.withParam("Produk", _produk);
		return microflowCall;
	}

	/*
	 * Calls the ACT_Create_Menu microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _produk
	 */
	public static void aCT_Create_Menu(IContext context, bellaria.proxies.Produk _produk)
	{
		aCT_Create_MenuBuilder(_produk).execute(context);
	}

	/*
	 * Calls the ACT_Create_MenuKeKeranjang microflow.
	 * @param _produk
	 * @param _keranjang
	 */
	public static MicroflowCallBuilder aCT_Create_MenuKeKeranjangBuilder(bellaria.proxies.Produk _produk, bellaria.proxies.Keranjang _keranjang)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_Create_MenuKeKeranjang");
		// Both values are bound by name, so each key must match one parameter of the microflow.
		microflowCall.withParam("Produk", _produk);
		microflowCall.withParam("Keranjang", _keranjang);
		return microflowCall;
	}

	/*
	 * Calls the ACT_Create_MenuKeKeranjang microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _produk
	 * @param _keranjang
	 */
	public static void aCT_Create_MenuKeKeranjang(IContext context, bellaria.proxies.Produk _produk, bellaria.proxies.Keranjang _keranjang)
	{
		aCT_Create_MenuKeKeranjangBuilder(_produk, _keranjang).execute(context);
	}

	/*
	 * Calls the ACT_Create_Order microflow.
	 */
	public static MicroflowCallBuilder aCT_Create_OrderBuilder()
	{
		// No parameters are bound; the builder is returned as created by Core.microflowCall.
		return Core.microflowCall("BellaRia.ACT_Create_Order");
	}

	/*
	 * Calls the ACT_Create_Order microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void aCT_Create_Order(IContext context)
	{
		aCT_Create_OrderBuilder().execute(context);
	}

	/*
	 * Calls the ACT_Get_DataAndCountHarga microflow.
	 * @param _harga
	 */
	public static MicroflowCallBuilder aCT_Get_DataAndCountHargaBuilder(bellaria.proxies.Harga _harga)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_Get_DataAndCountHarga");
		microflowCall.withParam("Harga", _harga);
		return microflowCall;
	}

	/*
	 * Calls the ACT_Get_DataAndCountHarga microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _harga
	 * @return List
	 */
	public static List<bellaria.proxies.Keranjang> aCT_Get_DataAndCountHarga(IContext context, bellaria.proxies.Harga _harga)
	{
		// The raw result is an Object and is checked for null before any cast.
		Object result = aCT_Get_DataAndCountHargaBuilder(_harga).execute(context);
		// A null result stays null rather than becoming an empty list. Otherwise each element is
		// wrapped as a Keranjang proxy sharing the caller's context. A result that is not a List
		// throws ClassCastException here.
		return result == null ? null : com.mendix.utils.ListUtils.map((java.util.List) result, obj -> bellaria.proxies.Keranjang.initialize(context, obj));
	}

	/*
	 * Calls the ACT_GET_NoMejaForLogin microflow.
	 */
	public static MicroflowCallBuilder aCT_GET_NoMejaForLoginBuilder()
	{
		return Core.microflowCall("BellaRia.ACT_GET_NoMejaForLogin");
	}

	/*
	 * Calls the ACT_GET_NoMejaForLogin microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static bellaria.proxies.Meja aCT_GET_NoMejaForLogin(IContext context)
	{
		Object result = aCT_GET_NoMejaForLoginBuilder().execute(context);
		// A null result returns null. Any other result is cast to IMendixObject and wrapped as a
		// Meja with the caller's context.
		return result == null ? null : bellaria.proxies.Meja.initialize(context, (IMendixObject) result);
	}

	/*
	 * Calls the ACT_LoginCustomer microflow.
	 * @param _meja
	 */
	public static MicroflowCallBuilder aCT_LoginCustomerBuilder(bellaria.proxies.Meja _meja)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_LoginCustomer");
		// The key "Meja" must match the parameter name of ACT_LoginCustomer.
		microflowCall.withParam("Meja", _meja);
		return microflowCall;
	}

	/*
	 * Calls the ACT_LoginCustomer microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _meja
	 */
	public static void aCT_LoginCustomer(IContext context, bellaria.proxies.Meja _meja)
	{
		aCT_LoginCustomerBuilder(_meja).execute(context);
	}

	/*
	 * Calls the ACT_LogoutCustomer microflow.
	 * @param _meja
	 */
	public static MicroflowCallBuilder aCT_LogoutCustomerBuilder(bellaria.proxies.Meja _meja)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_LogoutCustomer");
		// The key is the same as for login, but it is resolved against ACT_LogoutCustomer's own
		// parameter list.
		microflowCall.withParam("Meja", _meja);
		return microflowCall;
	}

	/*
	 * Calls the ACT_LogoutCustomer microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _meja
	 */
	public static void aCT_LogoutCustomer(IContext context, bellaria.proxies.Meja _meja)
	{
		aCT_LogoutCustomerBuilder(_meja).execute(context);
	}

	/*
	 * Calls the ACT_Open_keranjang microflow.
	 */
	public static MicroflowCallBuilder aCT_Open_keranjangBuilder()
	{
		return Core.microflowCall("BellaRia.ACT_Open_keranjang");
	}

	/*
	 * Calls the ACT_Open_keranjang microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void aCT_Open_keranjang(IContext context)
	{
		aCT_Open_keranjangBuilder().execute(context);
	}

	/*
	 * Calls the ACT_Open_PesanMakananPage microflow.
	 * @param _produk
	 */
	public static MicroflowCallBuilder aCT_Open_PesanMakananPageBuilder(bellaria.proxies.Produk _produk)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.ACT_Open_PesanMakananPage");
		microflowCall.withParam("Produk", _produk);
		return microflowCall;
	}

	/*
	 * Calls the ACT_Open_PesanMakananPage microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _produk
	 */
	public static void aCT_Open_PesanMakananPage(IContext context, bellaria.proxies.Produk _produk)
	{
		aCT_Open_PesanMakananPageBuilder(_produk).execute(context);
	}

	/*
	 * Calls the ACT_Open_ProdukEditCreate microflow.
	 */
	public static MicroflowCallBuilder aCT_Open_ProdukEditCreateBuilder()
	{
		return Core.microflowCall("BellaRia.ACT_Open_ProdukEditCreate");
	}

	/*
	 * Calls the ACT_Open_ProdukEditCreate microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void aCT_Open_ProdukEditCreate(IContext context)
	{
		aCT_Open_ProdukEditCreateBuilder().execute(context);
	}

	/*
	 * Calls the HapusUntukTesting_OpenHomePage microflow.
	 */
	public static MicroflowCallBuilder hapusUntukTesting_OpenHomePageBuilder()
	{
		return Core.microflowCall("BellaRia.HapusUntukTesting_OpenHomePage");
	}

	/*
	 * Calls the HapusUntukTesting_OpenHomePage microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void hapusUntukTesting_OpenHomePage(IContext context)
	{
		hapusUntukTesting_OpenHomePageBuilder().execute(context);
	}

	/*
	 * Calls the Open_CreateNewMeja microflow.
	 */
	public static MicroflowCallBuilder open_CreateNewMejaBuilder()
	{
		return Core.microflowCall("BellaRia.Open_CreateNewMeja");
	}

	/*
	 * Calls the Open_CreateNewMeja microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void open_CreateNewMeja(IContext context)
	{
		open_CreateNewMejaBuilder().execute(context);
	}

	/*
	 * Calls the Open_EditProdukPage microflow.
	 * @param _produk
	 */
	public static MicroflowCallBuilder open_EditProdukPageBuilder(bellaria.proxies.Produk _produk)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.Open_EditProdukPage");
		microflowCall.withParam("Produk", _produk);
		return microflowCall;
	}

	/*
	 * Calls the Open_EditProdukPage microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _produk
	 */
	public static void open_EditProdukPage(IContext context, bellaria.proxies.Produk _produk)
	{
		open_EditProdukPageBuilder(_produk).execute(context);
	}

	/*
	 * Calls the Open_MejaNewEditPage microflow.
	 * @param _meja
	 */
	public static MicroflowCallBuilder open_MejaNewEditPageBuilder(bellaria.proxies.Meja _meja)
	{
		MicroflowCallBuilder microflowCall = Core.microflowCall("BellaRia.Open_MejaNewEditPage");
		microflowCall.withParam("Meja", _meja);
		return microflowCall;
	}

	/*
	 * Calls the Open_MejaNewEditPage microflow.
	 * @param context IContext to execute the microflow in.
	 * @param _meja
	 */
	public static void open_MejaNewEditPage(IContext context, bellaria.proxies.Meja _meja)
	{
		open_MejaNewEditPageBuilder(_meja).execute(context);
	}

	/*
	 * Calls the Open_OrderAdminPage microflow.
	 */
	public static MicroflowCallBuilder open_OrderAdminPageBuilder()
	{
		return Core.microflowCall("BellaRia.Open_OrderAdminPage");
	}

	/*
	 * Calls the Open_OrderAdminPage microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void open_OrderAdminPage(IContext context)
	{
		open_OrderAdminPageBuilder().execute(context);
	}

	/*
	 * Calls the Open_PageMeja microflow.
	 */
	public static MicroflowCallBuilder open_PageMejaBuilder()
	{
		return Core.microflowCall("BellaRia.Open_PageMeja");
	}

	/*
	 * Calls the Open_PageMeja microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void open_PageMeja(IContext context)
	{
		open_PageMejaBuilder().execute(context);
	}

	/*
	 * Calls the Open_ProdukPage microflow.
	 */
	public static MicroflowCallBuilder open_ProdukPageBuilder()
	{
		return Core.microflowCall("BellaRia.Open_ProdukPage");
	}

	/*
	 * Calls the Open_ProdukPage microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void open_ProdukPage(IContext context)
	{
		open_ProdukPageBuilder().execute(context);
	}

	/*
	 * Calls the ShortcutHome microflow.
	 */
	public static MicroflowCallBuilder shortcutHomeBuilder()
	{
		return Core.microflowCall("BellaRia.ShortcutHome");
	}

	/*
	 * Calls the ShortcutHome microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void shortcutHome(IContext context)
	{
		shortcutHomeBuilder().execute(context);
	}

	/*
	 * Calls the test microflow.
	 */
	public static MicroflowCallBuilder testBuilder()
	{
		return Core.microflowCall("BellaRia.test");
	}

	/*
	 * Calls the test microflow.
	 * @param context IContext to execute the microflow in.
	 * @return List
	 */
	public static List<bellaria.proxies.Keranjang> test(IContext context)
	{
		Object result = testBuilder().execute(context);
		// Same conversion as aCT_Get_DataAndCountHarga: null stays null, and each element becomes
		// a Keranjang proxy with this context.
		return result == null ? null : com.mendix.utils.ListUtils.map((java.util.List) result, obj -> bellaria.proxies.Keranjang.initialize(context, obj));
	}

	/*
	 * Calls the test_create_emptykeranjang microflow.
	 */
	public static MicroflowCallBuilder test_create_emptykeranjangBuilder()
	{
		return Core.microflowCall("BellaRia.test_create_emptykeranjang");
	}

	/*
	 * Calls the test_create_emptykeranjang microflow.
	 * @param context IContext to execute the microflow in.
	 */
	public static void test_create_emptykeranjang(IContext context)
	{
		test_create_emptykeranjangBuilder().execute(context);
	}
}
