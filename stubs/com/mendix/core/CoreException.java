package com.mendix.core;

/**
 * Stand-in of the Mendix runtime's CoreException (the runtime can't be had here): the checked
 * failure of a retrieve or query.
 */
public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
