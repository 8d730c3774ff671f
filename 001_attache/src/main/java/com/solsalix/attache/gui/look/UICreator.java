/*
 * Creates UI delegates by reflection from a table that maps a base UI class to the class whose
 * public static createUI(JComponent) builds it. A base class with no entry is bound to the
 * caller's fallback class on first use. Each component passed in is remembered through a weak
 * reference, so updateUI can refresh all live ones without keeping them in memory.
 */
package com.solsalix.attache.gui.look;

import com.solsalix.lib.util.RefUtil;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public final class UICreator
{
    private static final String CREATE_METHOD_NAME = "createUI";

    private static final UICreator INSTANCE = new UICreator();

    /**
     * Base UI class to the concrete class to instantiate; filled by setUIClass.
     */
    private final Map<Class<? extends ComponentUI>, Class<? extends ComponentUI>> uiClasses =
    new HashMap<Class<? extends ComponentUI>, Class<? extends ComponentUI>>();

    /**
     * Weak references registered with refQueue, so collected components can be found and dropped.
     */
    private final Collection<Reference<JComponent>> components =
    new ArrayList<Reference<JComponent>>();

    private final ReferenceQueue<JComponent> refQueue =
    new ReferenceQueue<JComponent>();

    private UICreator()
    {
    }

    public static UICreator getInstance()
    {
        return INSTANCE;
    }

    public <T extends ComponentUI, U extends T>
    T createUI(Class<T> uiBaseClass, Class<U> uiFallbackClass,
               JComponent component)
    {
        // Registers each component once.
        if (!RefUtil.getLiveReferents(components, false).contains(component))
        {
            components.add(new WeakReference<JComponent>(component, refQueue));
        }

        RefUtil.expungeDeadReferences(components, refQueue);

        Class<?> uiClass = uiClasses.get(uiBaseClass);

        if (uiClass != null)
        {
            return createUI(uiClass, component, uiBaseClass);
        }

        // Binds the fallback, which throws IllegalArgumentException when it lacks a valid create
        // method, then retries so the lookup above finds it.
        setUIClass(uiBaseClass, uiFallbackClass);

        return createUI(uiBaseClass, uiFallbackClass, component);
    }

    public <T extends ComponentUI, U extends T>
    void setUIClass(Class<T> uiBaseClass, Class<U> uiClass)
    {
        //This is not really necessary but makes sure only valid classes are
        //set.

        RefUtil.expungeDeadReferences(components, refQueue);

        Method createMethod = getCreateMethod(uiClass);

        if (createMethod == null)
        {
            throw new IllegalArgumentException("createMethod == null");
        }

        uiClasses.put(uiBaseClass, uiClass);
    }

    public void updateUI()
    {
        // Each component rebuilds its delegate, which for LocationBar comes back through createUI.
        for (JComponent component : RefUtil.getLiveReferents(components, true))
        {
            component.updateUI();
        }
    }

    private static <T> T createUI(Class<?> uiClass, JComponent component,
                                  Class<T> castTo)
    {
        Method createMethod = getCreateMethod(uiClass);

        return invokeCreateMethod(createMethod, component, castTo);
    }

    private static Method getCreateMethod(Class<?> uiClass)
    {
        Method method = null;

        try
        {
            method = uiClass.getMethod(CREATE_METHOD_NAME, JComponent.class);

            int modifiers = method.getModifiers();

            // Both modifiers are needed, since the method is called with no receiver from outside
            // the class.
            if (!Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers))
            {
                return null;
            }

            // The declared return type must be a supertype of uiClass; BasicLocationBarUI's
            // ComponentUI return type passes.
            if (method.getReturnType().isAssignableFrom(uiClass))
            {
                return method;
            }
        }
        catch (NoSuchMethodException | SecurityException ex)
        {
        }

        return null;
    }

    private static <T> T invokeCreateMethod(Method method, Object arg,
                                            Class<T> castTo)
    {
        try
        {
            // Null receiver because the method is static.
            Object result = method.invoke(null, arg);

            return castTo.cast(result);
        }
        catch (InvocationTargetException | IllegalAccessException
                | SecurityException ex)
        {
        }

        // Reached when invocation fails with one of the caught exceptions.
        return null;
    }
}
