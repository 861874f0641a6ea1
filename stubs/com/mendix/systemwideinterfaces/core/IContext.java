package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in of the Mendix runtime's IContext (the runtime can't be had here): what a call runs
 * in, here only the user's session.
 */
public interface IContext
{
	ISession getSession();
}
