/*
 * Maps each value to a translation key, and looks captions up for a given language.
 */
package bellaria.proxies;

import com.mendix.core.Core;

public enum JenisMakanan
{
	Makanan("906b6297-de9a-45ad-9c48-eb02f8398911"),
	Minuman("ecde244a-765b-45b2-9b56-dac14c0af574");

	private final String i18nCaptionKey;

	private JenisMakanan(String i18nCaptionKey)
	{
		this.i18nCaptionKey = i18nCaptionKey;
	}

	public String getCaption(String languageCode)
	{
		String caption = Core.getInternationalizedString(languageCode, this.i18nCaptionKey);
		// An empty translation falls back to the en_US caption.
		return caption.isEmpty() ? getCaption() : caption;
	}

	public String getCaption()
	{
		return Core.getInternationalizedString("en_US", this.i18nCaptionKey);
	}
}
