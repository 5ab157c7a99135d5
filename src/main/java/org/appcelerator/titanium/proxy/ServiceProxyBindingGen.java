/*
 * Exposes ServiceProxy members to the JavaScript layer by name. The constructor seeds the
 * inherited bindings map with a null entry for each exported name. getBinding turns a name into a
 * property or method object the first time it is asked for, then caches it in that same map. Each
 * generated object reads the target ServiceProxy from the KrollInvocation at call time, so one
 * binding instance serves every proxy of this type. Names not handled here fall through to
 * KrollProxyBindingGen.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class ServiceProxyBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "ServiceProxyBindingGen";
	private static final String DYNPROP_serviceInstanceId = "serviceInstanceId";
	private static final String DYNPROP_intent = "intent";
	private static final String METHOD_getIntent = "getIntent";
	private static final String METHOD_stop = "stop";
	private static final String METHOD_getServiceInstanceId = "getServiceInstanceId";
	private static final String METHOD_start = "start";
	private static final String SHORT_API_NAME = "Service";
	private static final String FULL_API_NAME = "Service";
	private static final String ID = "org.appcelerator.titanium.proxy.ServiceProxy";
	
	public ServiceProxyBindingGen()
	{
		// A null value marks the name as exported but not yet built; getBinding treats null as a
		// cache miss and fills the entry in on first use.
		bindings.put(DYNPROP_serviceInstanceId, null);
		bindings.put(DYNPROP_intent, null);
		bindings.put(METHOD_getIntent, null);
		bindings.put(METHOD_stop, null);
		bindings.put(METHOD_getServiceInstanceId, null);
		bindings.put(METHOD_start, null);
	}
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
	
	@Override
	public Object getBinding(String name)
	{
		// Cache hit: a non-null entry was built by an earlier call, so a second getBinding("stop")
		// returns the very same KrollMethod as the first. Unknown names also yield null here and
		// go on to the checks below.
		Object obj = bindings.get(name);
		if (obj != null) {
			return obj;
		}
		if (name.equals(DYNPROP_serviceInstanceId)) {
			// Read-only property: the getter calls getServiceInstanceId on the invoking proxy and
			// passes the int through convertNative, while writes are not applied and only log a
			// warning.
			KrollDynamicProperty serviceInstanceId_property = new KrollDynamicProperty(DYNPROP_serviceInstanceId, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getServiceInstanceId_converter = KrollConverter.getInstance();
					int __retVal = ((ServiceProxy) __invocation.getProxy()).getServiceInstanceId();
					return __getServiceInstanceId_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property Service.serviceInstanceId isn't writable");
				}
			};
			serviceInstanceId_property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			serviceInstanceId_property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			// Storing the built object replaces the null placeholder, so later lookups for this
			// name return at the cache check above.
			bindings.put(DYNPROP_serviceInstanceId, serviceInstanceId_property);
			return serviceInstanceId_property;
		}
		if (name.equals(DYNPROP_intent)) {
			KrollDynamicProperty intent_property = new KrollDynamicProperty(DYNPROP_intent, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getIntent_converter = KrollConverter.getInstance();
					org.appcelerator.titanium.proxy.IntentProxy __retVal = ((ServiceProxy) __invocation.getProxy()).getIntent();
					return __getIntent_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property Service.intent isn't writable");
				}
			};
			intent_property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			intent_property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			bindings.put(DYNPROP_intent, intent_property);
			return intent_property;
		}
		if (name.equals(METHOD_getIntent)) {
			// The getIntent method and the intent property run the same proxy getter and the same
			// convertNative step, so script code can use either form.
			KrollMethod getIntent_method = new KrollMethod(METHOD_getIntent) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __getIntent_converter = KrollConverter.getInstance();
					org.appcelerator.titanium.proxy.IntentProxy __retVal = ((ServiceProxy) __invocation.getProxy()).getIntent();
					return __getIntent_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getIntent, getIntent_method);
			return getIntent_method;
		}
		if (name.equals(METHOD_stop)) {
			// stop and start read nothing from __args, so any passed arguments are ignored, and
			// each call yields KrollProxy.UNDEFINED rather than a value.
			KrollMethod stop_method = new KrollMethod(METHOD_stop) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					((ServiceProxy) __invocation.getProxy()).stop();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_stop, stop_method);
			return stop_method;
		}
		if (name.equals(METHOD_getServiceInstanceId)) {
			KrollMethod getServiceInstanceId_method = new KrollMethod(METHOD_getServiceInstanceId) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __getServiceInstanceId_converter = KrollConverter.getInstance();
					int __retVal = ((ServiceProxy) __invocation.getProxy()).getServiceInstanceId();
					return __getServiceInstanceId_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getServiceInstanceId, getServiceInstanceId_method);
			return getServiceInstanceId_method;
		}
		if (name.equals(METHOD_start)) {
			KrollMethod start_method = new KrollMethod(METHOD_start) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					((ServiceProxy) __invocation.getProxy()).start();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_start, start_method);
			return start_method;
		}
		
		// Names that no check above matches are handed to KrollProxyBindingGen, and its result is
		// returned without being cached here.
		return super.getBinding(name);
	}
	
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}
	
	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}
	
	@Override
	public String getId() {
		return ID;
	}
	
	@Override
	public KrollModule newInstance(TiContext context) { return null; }
	
	/**
	 * Every generated getter and method casts __invocation.getProxy() to this class, so invoking
	 * them on another proxy type throws ClassCastException.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return org.appcelerator.titanium.proxy.ServiceProxy.class;
	}
	@Override
	public boolean isModule() {
		return false;
	}
}
