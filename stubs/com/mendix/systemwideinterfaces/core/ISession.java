package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in of the Mendix runtime's ISession (the runtime can't be had here): one user's session.
 */
public interface ISession
{
	String getId();
}
