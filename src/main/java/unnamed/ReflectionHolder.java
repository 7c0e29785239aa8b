/*
 * Holds one Kotlin ReflectionFactory and passes class, package, function and lambda-rendering
 * calls to it. The class loader first tries the full implementation from kotlin-reflect; when that
 * class is missing or cannot be instantiated or cast, it falls back to the basic
 * ReflectionFactory.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;

public class ReflectionHolder {

    public static final ReflectionFactory FACTORY;
    public static final KClass[] EMPTY_ARRAY = {};

    static {
        ReflectionFactory factory = null;
        try {
            // Loaded by name so the code still runs without kotlin-reflect on the classpath; the
            // listed failures are swallowed and FACTORY gets the base factory instead.
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignore) {
        }
        FACTORY = factory != null ? factory : new ReflectionFactory();
    }

    public static KClass typeOf(final Class type) {
        return FACTORY.getOrCreateKotlinClass(type);
    }

    public static KDeclarationContainer kClassOf(final Class type) {
        // The package is created with an empty module name.
        return FACTORY.getOrCreateKotlinPackage(type, "");
    }

    public static KFunction functionOf(final FunctionReference lambda) {
        return FACTORY.function(lambda);
    }

    public static String renderTypeOf(final Lambda type) {
        return FACTORY.renderLambdaToString(type);
    }

    public static String renderTypeOfParam(final FunctionBase typeParameter) {
        return FACTORY.renderLambdaToString(typeParameter);
    }

}
