/*
 * Each getter picks a class name by protocol index and passes it to one shared reflective create
 * method. For every part except the helper, create calls a public constructor whose parameter
 * types exactly match the DataService, plus the sender for the receiver. An index outside the
 * arrays throws ArrayIndexOutOfBoundsException before create runs.
 */
package com.garvefen.mobirowinglite.devconn.prot;

import com.garvefen.mobirowinglite.devconn.base.AbstractDataManager;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketConfirmer;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketReceiver;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketSender;
import com.garvefen.mobirowinglite.devconn.base.IProtocolHelper;
import com.garvefen.mobirowinglite.service.DataService;

/**
 * Builds the parts of protocol index i from the class names at entry i of Protocols' arrays. An
 * empty name gives null (the protocol has no such part).
 */
public class ProtocolFactory {

    public static IProtocolHelper getProtocolHelper(int index) {
        // A helper class needs a public no-argument constructor.
        return (IProtocolHelper) create(Protocols.HELPERS[index], new Class<?>[0]);
    }

    public static AbstractPacketSender getPacketSender(int index, DataService service) {
        return (AbstractPacketSender) create(Protocols.SENDER[index], new Class<?>[]{DataService.class}, service);
    }

    public static AbstractPacketReceiver getPacketReceiver(int index, DataService service, AbstractPacketSender sender) {
        // getConstructor matches the types exactly, so the receiver class has to declare a
        // (DataService, AbstractPacketSender) constructor, not one taking subclasses of either.
        return (AbstractPacketReceiver) create(Protocols.RECEIVER[index],
                new Class<?>[]{DataService.class, AbstractPacketSender.class}, service, sender);
    }

    public static AbstractPacketConfirmer getPacketConfirmer(int index, DataService service) {
        return (AbstractPacketConfirmer) create(Protocols.CONFIRMER[index], new Class<?>[]{DataService.class}, service);
    }

    public static AbstractDataManager getDataManager(int index, DataService service) {
        return (AbstractDataManager) create(Protocols.DATA_MANAGER[index], new Class<?>[]{DataService.class}, service);
    }

    private static Object create(String className, Class<?>[] types, Object... args) {
        // Both null and "" are treated as no class for that part.
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            // getConstructor finds only public constructors. An exception thrown inside the
            // constructor arrives as InvocationTargetException.
            return Class.forName(className).getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers class-not-found, missing-constructor, access,
            // instantiation and invocation failures. Each one is rethrown unchecked, with the
            // cause kept.
            throw new IllegalStateException("cannot make " + className, e);
        }
    }
}
