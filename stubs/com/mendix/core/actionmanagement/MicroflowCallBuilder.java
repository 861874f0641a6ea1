package com.mendix.core.actionmanagement;

import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the Mendix runtime's MicroflowCallBuilder (the runtime can't be had here): one call
 * of the microflow registered under a name, with its parameters by name.
 */
public class MicroflowCallBuilder
{
	/**
	 * A microflow as the runtime runs it, given its parameters by name as the caller passed them.
	 */
	@FunctionalInterface
	public interface Microflow
	{
		Object execute(IContext context, Map<String, Object> parameters) throws CoreException;
	}

	private final String name;

	private final Microflow microflow;

	private final Map<String, Object> parameters = new HashMap<>();

	public MicroflowCallBuilder(String name, Microflow microflow)
	{
		this.name = name;
		this.microflow = microflow;
	}

	public MicroflowCallBuilder withParam(String name, Object value)
	{
		parameters.put(name, value);
		return this;
	}

	/**
	 * @return the microflow's result
	 * @throws IllegalArgumentException where no microflow has the name
	 * @throws IllegalStateException where the microflow's retrieve or query fails; its own errors
	 *         come through as they are
	 */
	public Object execute(IContext context)
	{
		if (microflow == null)
			throw new IllegalArgumentException("No microflow is named " + name);
		try
		{
			return microflow.execute(context, parameters);
		}
		catch (CoreException e)
		{
			throw new IllegalStateException(name + ": " + e.getMessage(), e);
		}
	}
}
