package bellaria.proxies;

import com.mendix.core.Core;

/**
 * Each constant holds the key used to look up its caption. The constant names themselves never
 * change with language.
 */
public enum StatusPesanan
{
	On_Progress("5d4dd43c-5e42-45e2-873e-af7f87d25767"),
	Completed("844ca31f-b21f-4bc0-be7e-6d58cdb12d88"),
	Paid("0ac681cf-f713-4b03-8318-012647ae1bf7");

	private final String i18nCaptionKey;

	StatusPesanan(String i18nCaptionKey)
	{
		this.i18nCaptionKey = i18nCaptionKey;
	}

	/**
	 * Get the caption for this enumeration value in a specific language.
	 * Does not check whether the given language code exists in the application/environment.
	 * Falls back to the en_US caption if there is no caption for this language code.
	 * @param languageCode
	 * @return Caption for this language code.
	 */
	public String getCaption(String languageCode)
	{
		String caption = Core.getInternationalizedString(languageCode, i18nCaptionKey);
		// An empty caption for the given language falls back to en_US, which can itself be empty.
		return caption.isEmpty() ? getCaption() : caption;
	}

	/**
	 * Get the caption for this enumeration value in en_US.
	 * @return Caption for en_US.
	 */
	public String getCaption()
	{
		return Core.getInternationalizedString("en_US", i18nCaptionKey);
	}
}
