// Stand-in for the databinding runtime's ViewDataBinding (not served by any registry): only the members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Base of the generated data bindings. A generated binding pairs an abstract class (fields and
 * static inflate methods, which call {@link #inflateInternal}) with a "...Impl" subclass that
 * holds the binding expressions: its constructor maps the layout's views with
 * {@link #mapBindings} and its {@link #executeBindings} writes the variables into the views.
 * Changes are coalesced: {@link #requestRebind} posts one rebind to the main thread, and
 * {@link #executePendingBindings} runs it at once.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    private final FieldListener[] fieldListeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            // Runs even while the root is not attached to a window; the library instead waits for
            // attachment on API 19 and up.
            executePendingBindings();
        }
    };
    private boolean rebindPosted;

    /**
     * @param bindingComponent unused here (this app's adapters are static)
     * @param localFieldCount number of observable variables the binding can watch
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.fieldListeners = new FieldListener[localFieldCount];
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Writes the current variables into the views, for the parts marked dirty. */
    protected abstract void executeBindings();

    /**
     * Called when observable variable number localFieldId reports a change of property fieldId;
     * returns true when that change needs a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets the variable with the given id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks everything dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True while some change has not been written into the views yet. */
    public abstract boolean hasPendingBindings();

    /** Writes pending changes into the views now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one rebind on the main thread; further requests before it runs are merged. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // Posted straight to the main handler, where the library uses a Choreographer frame
        // callback on API 16 and up; idling the main looper runs it.
        mainHandler.post(rebindRunnable);
    }

    /**
     * Marks view as the root of this binding. The library tags it so a binding can be looked up
     * from its view; this app never does that lookup, so nothing is recorded.
     */
    protected void setRootTag(View view) {
    }

    /**
     * Watches observable (may be null) as variable number localFieldId, replacing whatever was
     * watched there; returns false when it was already the watched object.
     */
    protected boolean updateRegistration(int localFieldId, BaseObservable observable) {
        FieldListener current = fieldListeners[localFieldId];
        if (current != null) {
            if (current.target == observable) {
                return false;
            }
            current.target.removeOnPropertyChangedCallback(current);
            fieldListeners[localFieldId] = null;
        }
        if (observable != null) {
            FieldListener listener = new FieldListener(this, localFieldId, observable);
            fieldListeners[localFieldId] = listener;
            observable.addOnPropertyChangedCallback(listener);
        }
        // Also true for null with nothing watched, where the library returns false.
        return true;
    }

    /**
     * Inflates layoutId (attached to parent when attachToParent) and builds its binding. The
     * binding class is the generated class whose static inflate method called this one, or its
     * "Impl" subclass when that class is abstract; it must have a public
     * (DataBindingComponent, View) constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The library picks the binding by layout id through its generated mapper; here it is the
        // binding class found on the call stack.
        Class<?> bindingClass = callingBindingClass();
        View layoutRoot;
        if (attachToParent && parent != null) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            // The library also binds a layout that adds several views, such as a merge layout;
            // here that throws.
            if (parent.getChildCount() != before + 1) {
                throw new IllegalStateException("Layout must add exactly one view to bind: "
                        + inflater.getContext().getResources().getResourceName(layoutId));
            }
            layoutRoot = parent.getChildAt(before);
        } else {
            layoutRoot = inflater.inflate(layoutId, parent, false);
        }
        try {
            if (Modifier.isAbstract(bindingClass.getModifiers())) {
                bindingClass = Class.forName(bindingClass.getName() + "Impl", true,
                        bindingClass.getClassLoader());
            }
            Constructor<?> constructor =
                    bindingClass.getConstructor(DataBindingComponent.class, View.class);
            return (T) constructor.newInstance((DataBindingComponent) bindingComponent, layoutRoot);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding implementation for " + bindingClass, e);
        }
    }

    /** The first ViewDataBinding subclass on the call stack above this class. */
    private static Class<?> callingBindingClass() {
        ClassLoader loader = ViewDataBinding.class.getClassLoader();
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String name = frame.getClassName();
            if (name.equals(ViewDataBinding.class.getName())) {
                continue;
            }
            try {
                Class<?> candidate = Class.forName(name, false, loader);
                if (ViewDataBinding.class.isAssignableFrom(candidate)) {
                    return candidate;
                }
            } catch (ClassNotFoundException ignored) {
                // a frame of another class loader: not a binding
            }
        }
        throw new IllegalStateException("inflateInternal must be called by a generated binding");
    }

    /**
     * Collects the views of a bound layout into an array of numBindings slots: the root tagged
     * "layout/NAME_N" goes to slot N, a view tagged "binding_N" to slot N, and an untagged view
     * whose id is a key of viewsWithIds to the slot mapped there. Included layouts are not
     * supported: includes must be null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable Object includes, @Nullable SparseIntArray viewsWithIds) {
        if (includes != null) {
            throw new UnsupportedOperationException("included layouts are not supported");
        }
        Object[] bindings = new Object[numBindings];
        mapView(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapView(View view, boolean isRoot, Object[] bindings,
            @Nullable SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseIndex(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Watches one observable variable for a binding; holds the binding weakly so a long-lived
     * model does not keep a discarded binding alive.
     */
    private static final class FieldListener implements OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final BaseObservable target;

        FieldListener(ViewDataBinding binding, int localFieldId, BaseObservable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(BaseObservable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.onFieldChange(localFieldId, sender, propertyId)) {
                owner.requestRebind();
            }
        }
    }
}
