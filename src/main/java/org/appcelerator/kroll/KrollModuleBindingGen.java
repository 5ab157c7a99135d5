package org.appcelerator.kroll;

/**
 * The binding of a module.
 */
public abstract class KrollModuleBindingGen extends KrollProxyBindingGen
{
}
