package com.mendix.utils;

import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in of the Mendix runtime's ListUtils (the runtime can't be had here).
 */
public final class ListUtils
{
	private ListUtils()
	{
	}

	/**
	 * @return the list of the function's results, one for each object, in order
	 */
	public static <T> List<T> map(List<IMendixObject> list, Function<IMendixObject, T> function)
	{
		return list.stream().map(function).collect(Collectors.toList());
	}
}
