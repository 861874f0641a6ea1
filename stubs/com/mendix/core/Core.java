package com.mendix.core;

import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.systemwideinterfaces.core.ISession;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the Mendix runtime's Core (the runtime, a host program, can't be had here): an
 * in-memory store of objects with their XPath retrieval, the user sessions, the registry of
 * microflows and the captions of i18n/<languageCode>.properties. Nothing is kept across runs.
 */
public final class Core
{
	private static final Pattern XPATH = Pattern.compile("//([\\w.]+)(?:\\[(.*)\\])?");

	private static final Pattern CONDITION = Pattern.compile(
		"\\s*([\\w.]+)\\s*(!=|<=|>=|=|<|>)\\s*(-?\\d+|'[^']*'|true\\(\\)|false\\(\\)|empty\\(\\))\\s*(and\\b|$)");

	private static final Map<IMendixIdentifier, MendixObject> objects = new LinkedHashMap<>();

	private static final Map<String, MicroflowCallBuilder.Microflow> microflows = new HashMap<>();

	private static final Map<String, Properties> texts = new HashMap<>();

	private static long lastId;

	private Core()
	{
	}

	/**
	 * @return a context in a new user session, such as the staff's or one customer's
	 */
	public static IContext createSessionContext()
	{
		String id = UUID.randomUUID().toString();
		ISession session = () -> id;
		return () -> session;
	}

	/**
	 * @return a new object of the entity with a fresh id; queries find it once it is committed
	 */
	public static IMendixObject instantiate(IContext context, String entityName)
	{
		MendixObject object = new MendixObject(entityName, new Identifier(++lastId));
		objects.put(object.getId(), object);
		return object;
	}

	/**
	 * @return the object with that id that was instantiated and not deleted, else null
	 */
	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id)
	{
		return objects.get(id);
	}

	public static void commit(IContext context, IMendixObject object)
	{
		((MendixObject) object).committed = true;
	}

	public static void delete(IContext context, IMendixObject object)
	{
		objects.remove(object.getId());
	}

	public static XPathQuery createXPathQuery(String xpath)
	{
		return new XPathQuery(xpath);
	}

	public static void registerMicroflow(String name, MicroflowCallBuilder.Microflow microflow)
	{
		microflows.put(name, microflow);
	}

	public static MicroflowCallBuilder microflowCall(String name)
	{
		return new MicroflowCallBuilder(name, microflows.get(name));
	}

	/**
	 * @return the text of the key in i18n/<languageCode>.properties, or "" where there is none
	 */
	public static String getInternationalizedString(String languageCode, String key)
	{
		return texts.computeIfAbsent(languageCode, Core::readTexts).getProperty(key, "");
	}

	private static Properties readTexts(String languageCode)
	{
		Properties properties = new Properties();
		try (InputStream in = Core.class.getResourceAsStream("/i18n/" + languageCode + ".properties"))
		{
			if (in != null)
				properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return properties;
	}

	/**
	 * "//Entity", optionally followed by "[member op literal and ...]": op one of = != < > <= >=,
	 * literal an integer, a 'string', true(), false() or empty().
	 */
	public static final class XPathQuery
	{
		private final String xpath;

		private XPathQuery(String xpath)
		{
			this.xpath = xpath;
		}

		/**
		 * @return the committed objects of the entity that meet every condition
		 * @throws CoreException where the query is not of the form above
		 */
		public List<IMendixObject> execute(IContext context) throws CoreException
		{
			Matcher query = XPATH.matcher(xpath);
			if (!query.matches())
				throw new CoreException("Invalid XPath query: " + xpath);
			List<String[]> conditions = new ArrayList<>();
			if (query.group(2) != null)
			{
				String constraint = query.group(2);
				Matcher condition = CONDITION.matcher(constraint);
				int from = 0;
				do
				{
					if (!condition.region(from, constraint.length()).lookingAt())
						throw new CoreException("Invalid XPath constraint: " + xpath);
					conditions.add(new String[] { condition.group(1), condition.group(2), condition.group(3) });
					from = condition.end();
				}
				while (!condition.group(4).isEmpty());
			}
			List<IMendixObject> result = new ArrayList<>();
			for (MendixObject object : objects.values())
				if (object.committed && object.isInstanceOf(query.group(1))
					&& conditions.stream().allMatch(c -> meets(object.values.get(c[0]), c[1], c[2])))
					result.add(object);
			return result;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		private static boolean meets(Object value, String op, String literal)
		{
			Object expected = literal.equals("empty()") ? null
				: literal.equals("true()") ? Boolean.TRUE
				: literal.equals("false()") ? Boolean.FALSE
				: literal.startsWith("'") ? literal.substring(1, literal.length() - 1)
				: (Object) Long.valueOf(literal);
			Object actual = value instanceof Number number ? (Object) number.longValue() : value;
			if (op.equals("="))
				return Objects.equals(actual, expected);
			if (op.equals("!="))
				return !Objects.equals(actual, expected);
			if (actual == null || expected == null || actual.getClass() != expected.getClass())
				return false;
			int order = ((Comparable) actual).compareTo(expected);
			return switch (op)
			{
				case "<" -> order < 0;
				case ">" -> order > 0;
				case "<=" -> order <= 0;
				default -> order >= 0;
			};
		}
	}

	private record Identifier(long id) implements IMendixIdentifier
	{
	}

	private static final class MendixObject implements IMendixObject
	{
		private final String entityName;

		private final IMendixIdentifier id;

		private final Map<String, Object> values = new HashMap<>();

		private boolean committed;

		private MendixObject(String entityName, IMendixIdentifier id)
		{
			this.entityName = entityName;
			this.id = id;
		}

		@Override
		public Object getValue(IContext context, String memberName)
		{
			return values.get(memberName);
		}

		@Override
		public void setValue(IContext context, String memberName, Object value)
		{
			values.put(memberName, value);
		}

		@Override
		public IMendixIdentifier getId()
		{
			return id;
		}

		@Override
		public boolean isInstanceOf(String entityName)
		{
			return this.entityName.equals(entityName);
		}

		@Override
		public boolean equals(Object obj)
		{
			return obj instanceof MendixObject that && id.equals(that.id);
		}

		@Override
		public int hashCode()
		{
			return id.hashCode();
		}
	}
}
