package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in of the Mendix runtime's IEntityProxy (the runtime can't be had here): the type that
 * every entity proxy implements.
 */
public interface IEntityProxy
{
}
