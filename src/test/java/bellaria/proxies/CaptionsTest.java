/*
 * Checks enumeration captions read through Core's i18n properties, with no language given, with
 * en_US, and with languages whose expected text equals the English one.
 */
package bellaria.proxies;

import static org.junit.jupiter.api.Assertions.assertEquals;

import garvevex.proxies.LogNodes;

import org.junit.jupiter.api.Test;

/**
 * The enumerations' captions, falling back to en_US.
 */
class CaptionsTest
{
	@Test
	void eachCaptionInEnglishAndFromALanguageWithoutText()
	{
		assertEquals("Makanan", JenisMakanan.Makanan.getCaption());
		assertEquals("Minuman", JenisMakanan.Minuman.getCaption("en_US"));
		assertEquals("On Progress", StatusPesanan.On_Progress.getCaption());
		assertEquals("Completed", StatusPesanan.Completed.getCaption());
		assertEquals("Paid", StatusPesanan.Paid.getCaption("nl_NL"));
		// The enumeration belongs to another module, which shows the same lookup serves it too.
		assertEquals("GarveVex", LogNodes.GarveVex.getCaption("id_ID"));
		assertEquals("Minuman", JenisMakanan.Minuman.getCaption("id_ID"));
	}
}
