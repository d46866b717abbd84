// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class))
			{
				handlers.add(Map.entry(listener, method));
			}
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException
	{
		for (Map.Entry<Listener, Method> handler : handlers)
		{
			if (handler.getValue().getParameterTypes()[0].isInstance(event))
			{
				// A handler's exception escapes wrapped in InvocationTargetException, where Bukkit
				// logs it and goes on.
				handler.getValue().invoke(handler.getKey(), event);
			}
		}
	}
}
