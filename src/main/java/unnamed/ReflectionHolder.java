package unnamed;

public class ReflectionHolder {

    public static final ReflectionFactory FACTORY;
    public static final KClass[] EMPTY_ARRAY = {};

    static {
        ReflectionFactory factory = null;
        try {
            // Uses the full Kotlin reflection implementation when it is on the classpath.
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignore) {
        }
        // Missing or unusable, it falls back to the basic factory, so FACTORY is never null.
        FACTORY = factory != null ? factory : new ReflectionFactory();
    }

    public static KClass typeOf(final Class type) {
        return FACTORY.a(type);
    }

    public static KDeclarationContainer kClassOf(final Class type) {
        return FACTORY.b(type, "");
    }

    public static KFunction functionOf(final ey1 lambda) {
        return FACTORY.c(lambda);
    }

    public static String renderTypeOf(final pi0 type) {
        return FACTORY.d(type);
    }

    public static String renderTypeOfParam(final zx0 typeParameter) {
        return FACTORY.e(typeParameter);
    }

}
