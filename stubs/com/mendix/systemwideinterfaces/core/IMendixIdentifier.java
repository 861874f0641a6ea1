package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in of the Mendix runtime's IMendixIdentifier (the runtime can't be had here): the id of
 * one object. Two identifiers of the same object are equal.
 */
public interface IMendixIdentifier
{
}
