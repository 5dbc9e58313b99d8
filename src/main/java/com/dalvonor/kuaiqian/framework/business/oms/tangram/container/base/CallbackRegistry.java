/*
 * Empty final class; each InterfaceLinker holds one instance.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base;

final public class CallbackRegistry
{
}
