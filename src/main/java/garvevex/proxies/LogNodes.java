/*
 * Holds one value with a translation key, and resolves its caption for a given language, falling
 * back to en_US when the result is empty.
 */
package garvevex.proxies;

import com.mendix.core.Core;

public enum LogNodes
{
	GarveVex("5e1a0759-183f-4097-9ccb-425164f6701e");

	private final String i18nCaptionKey;

	private LogNodes(String i18nCaptionKey)
	{
		this.i18nCaptionKey = i18nCaptionKey;
	}

	public String getCaption(String languageCode)
	{
		String caption = Core.getInternationalizedString(languageCode, this.i18nCaptionKey);
		return caption.isEmpty() ? getCaption() : caption;
	}

	public String getCaption()
	{
		return Core.getInternationalizedString("en_US", this.i18nCaptionKey);
	}
}
