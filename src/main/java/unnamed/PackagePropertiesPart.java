package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Core properties part of a package.
 * 
 */
public final class PackagePropertiesPart extends BaseResource implements StringListener {
	/**
	 * UTC patterns expect a literal Z. Whole seconds are tried before fractional seconds.
	 */
	public static final String[] UTC_DATE_FORMATS = new String[] { "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SS'Z'" };

	// formats for dates carrying a numeric time zone offset
	public final String[] zonedDateFormats = new String[] { "yyyy-MM-dd'T'HH:mm:ssz", "yyyy-MM-dd'T'HH:mm:ss.SSSz" };
	/**
	 * Matches a signed offset of two hour digits and two minute digits, with an optional colon:
	 * +05:30 or +0530.
	 */
	public final Pattern offsetPattern = Pattern.compile("([-+]\\d\\d):?(\\d\\d)");

	public PropertyValue<String> category = new PropertyValue<>();
	public PropertyValue<String> contentStatus = new PropertyValue<>();
	public PropertyValue<String> contentType = new PropertyValue<>();
	public PropertyValue<Date> created = new PropertyValue<>();
	public PropertyValue<String> creator = new PropertyValue<>();
	public PropertyValue<String> description = new PropertyValue<>();
	public PropertyValue<String> identifier = new PropertyValue<>();
	public PropertyValue<String> keywords = new PropertyValue<>();
	public PropertyValue<String> language = new PropertyValue<>();
	public PropertyValue<String> lastModifiedBy = new PropertyValue<>();
	public PropertyValue<Date> lastPrinted = new PropertyValue<>();
	public PropertyValue<Date> modified = new PropertyValue<>();
	public PropertyValue<String> revision = new PropertyValue<>();
	public PropertyValue<String> subject = new PropertyValue<>();
	public PropertyValue<String> title = new PropertyValue<>();
	public PropertyValue<String> version = new PropertyValue<>();

	/**
	 * Does nothing; properties are held only in fields.
	 */
	public void flush() {

	}

	public PackagePropertiesPart(ResourceRequest requestPackage,
			ResourceKey key) {
		super(requestPackage, key, "application/vnd.openxmlformats-package.core-properties+xml");
	}

	public PropertyValue<String> getCategory() {
		return this.category;
	}

	public PropertyValue<String> getContentStatus() {
		return this.contentStatus;
	}

	public PropertyValue<String> getContentType() {
		return this.contentType;
	}

	public PropertyValue<Date> getCreated() {
		return this.created;
	}

	public void setCreated(PropertyValue<Date> s) {
		// A value with no content is ignored, so this cannot clear created. setCreatedString("")
		// can.
		if (s.hasValue())
			this.created = s;
	}

	/**
	 * Get the created string.
	 * 
	 * @return The created date or an empty string if the date is not set.
	 */
	public String getCreatedString() {
		return formatDate(this.created);
	}

	/**
	 * Set this string as the creation value.
	 * 
	 * @param createdValue The creation value.
	 */
	public void setCreatedString(String createdValue) {
		try {
			this.created = parseDate(createdValue);
		} catch (CryptoException e) {
			// A parse failure becomes an IllegalArgumentException that keeps the cause.
			throw new IllegalArgumentException("Date for created could not be parsed: " + createdValue, e);
		}
	}

	public PropertyValue<String> getCreator() {
		return this.creator;
	}

	public PropertyValue<String> getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = toPropertyValue(description);
	}

	/**
	 * Parses a date string.
	 * 
	 * @return the parsed date, or an empty value for a null or empty string
	 * @param value The date to parse.
	 * @throws CryptoException Thrown if the date format is incorrect
	 */
	public final PropertyValue<Date> parseDate(String value) throws CryptoException {
		// A null or empty input gives an empty value instead of an exception.
		if (value == null || value.equals("")) {
			return new PropertyValue<Date>();
		} else {
			Matcher matcher = this.offsetPattern.matcher(value);
			if (matcher.find()) {
				// This drops the colon and anything after the offset. For example, 12:00:00+05:30
				// becomes 12:00:00+0530, which the z pattern accepts.
				String zonedValue = value.substring(0, matcher.start()) + matcher.group(1) + matcher.group(2);
				for (String pattern : this.zonedDateFormats) {
					// Locale.ROOT keeps parsing independent of the default locale. A fresh
					// formatter is made on each call because SimpleDateFormat is not thread-safe.
					SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ROOT);
					formatter.setTimeZone(TimeZones.UTC);
					// The ParsePosition form returns null instead of throwing, so the loop can try
					// the next pattern. Trailing text after a match is ignored.
					Date date = formatter.parse(zonedValue, new ParsePosition(0));
					if (date != null) {
						return new PropertyValue<>(date);
					}
				}
			}
			// A value without a trailing Z is read as UTC. For example, 12:00:00 becomes
			// 12:00:00Z.
			String utcValue = value.endsWith("Z") ? value : value + "Z";

			// A fractional value fails the first pattern at the dot, and the second pattern then
			// accepts it.
			for (String pattern : UTC_DATE_FORMATS) {
				SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ROOT);
				formatter.setTimeZone(TimeZones.UTC);
				Date date = formatter.parse(utcValue, new ParsePosition(0));
				if (date != null) {
					return new PropertyValue<>(date);
				}
			}
			// The message lists every accepted pattern, zoned patterns first.
			StringBuilder sb = new StringBuilder();
			int index = 0;
			for (String pattern : this.zonedDateFormats) {
				if (index++ > 0) {
					sb.append(", ");
				}
				sb.append(pattern);
			}
			for (String pattern : UTC_DATE_FORMATS) {
				sb.append(", ");
				sb.append(pattern);
			}
			throw new CryptoException("Date " + value + " not well formatted, expected format in: " + sb.toString());

		}
	}

	/**
	 * Set the category of this package.
	 * 
	 * @param category - category of the document.
	 */
	public void setCategory(String category) {
		this.category = toPropertyValue(category);
	}

	/**
	 * Set the status of the package.
	 * 
	 * @param contentStatus - the status of the document.
	 */
	public void setContentStatus(String contentStatus) {
		this.contentStatus = toPropertyValue(contentStatus);
	}

	/**
	 * Set the content type of this package.
	 * 
	 * @param contentType - Content type of the document
	 */
	public void setContentType(String contentType) {
		this.contentType = toPropertyValue(contentType);
	}

	/**
	 * Creator of the package.
	 */
	@Override
	public void onStringReceived(String string) {
		// A received string sets the creator. Null or empty input clears it.
		this.creator = toPropertyValue(string);
	}

	/**
	 * Reference to the package.
	 * 
	 * @param identifierString - the package identifier.
	 */
	public void setIdentifier(String identifierString) {
		this.identifier = toPropertyValue(identifierString);
	}

	public PropertyValue<String> getIdentifier() {
		return this.identifier;
	}

	public PropertyValue<String> getKeywords() {
		return this.keywords;
	}

	/**
	 * Set the keywords.
	 * 
	 * @param keywords - the keywords.
	 */
	public void setKeywords(String keywords) {
		this.keywords = toPropertyValue(keywords);
	}

	public PropertyValue<String> getLanguage() {
		return this.language;
	}

	public void setLanguage(String language) {
		this.language = toPropertyValue(language);
	}

	public PropertyValue<String> getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	public void setLastModifiedBy(String value) {
		this.lastModifiedBy = toPropertyValue(value);
	}

	public PropertyValue<Date> getLastPrinted() {
		return this.lastPrinted;
	}

	/**
	 * Get the lastPrinted string.
	 * 
	 * @return The lastPrinted date or an empty string if the date is not set.
	 */
	public String getLastPrintedString() {
		return formatDate(this.lastPrinted);
	}

	/**
	 * Set this string as the last printed value.
	 * 
	 * @param lastPrintedValue The lastPrinted value.
	 */
	public void setLastPrintedString(String lastPrintedValue) {
		try {
			this.lastPrinted = parseDate(lastPrintedValue);
		} catch (CryptoException e) {
			// Wraps the parse failure so callers receive an unchecked exception.
			throw new IllegalArgumentException("lastPrinted  : " + e.getLocalizedMessage(), e);
		}
	}

	public PropertyValue<Date> getModified() {
		return this.modified;
	}

	/**
	 * Get the modified string.
	 * 
	 * @return The modified date, or the current date if the date is not set.
	 */
	public String getModifiedString() {
		if (this.modified.hasValue()) {
			return formatDate(this.modified);
		} else {
			// When modified is unset, the current time is formatted but not stored.
			return formatDate(new PropertyValue<Date>(new Date()));
		}
	}

	/**
	 * Set this string as the last modification value.
	 * 
	 * @param modifiedValue The modified value.
	 */
	public void setModifiedString(String modifiedValue) {
		try {
			this.modified = parseDate(modifiedValue);
		} catch (CryptoException e) {
			throw new IllegalArgumentException("modified  : " + e.getLocalizedMessage(), e);
		}
	}

	public final String formatDate(PropertyValue<Date> value) {
		if (value == null) {
			return "";
		} else {
			Date date = value.get();
			if (date == null) {
				return "";
			} else {
				// Output is always whole-second UTC with a Z, so fractional seconds and offsets
				// read by parseDate are lost.
				DateFormat xmlFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
				xmlFormat.setTimeZone(TimeZones.UTC);
				return xmlFormat.format(date);
			}
		}
	}

	public PropertyValue<String> getRevision() {
		return this.revision;
	}

	public void setRevision(String revision) {
		this.revision = toPropertyValue(revision);
	}

	public PropertyValue<String> getSubject() {
		return this.subject;
	}

	public void setSubject(String subject) {
		this.subject = toPropertyValue(subject);
	}

	public PropertyValue<String> getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = toPropertyValue(title);
	}

	public PropertyValue<String> getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = toPropertyValue(version);
	}

	public final PropertyValue<String> toPropertyValue(String string) {
		PropertyValue<String> value;
		// Null and the empty string both map to an empty value, so each setter can clear its
		// property.
		if (string != null && !string.equals(""))
			value = new PropertyValue<>(string);
		else
			value = new PropertyValue<>();
		return value;
	}

	@Override
	public InputStream openStream() {
		// Raw stream access is refused; the properties are reached only through the accessors.
		throw new RestrictedOperationException(
				"Operation not authorized. This part may only be manipulated using the getters and setters on PackagePropertiesPart");
	}

	@Override
	public boolean writeTo(OutputStream out) {
		throw new RestrictedOperationException(
				"Operation not authorized. This part may only be manipulated using the getters and setters on PackagePropertiesPart");
	}
}
