/*
 * Collects each ModifyConstant method of the mixins listed through fabric.mod.json and invokes it
 * statically by reflection, unlike Mixin, which weaves such handlers into their target methods
 * instead.
 */
package loader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Stand-in for the mod loader, with Mixin weaving into Minecraft: finds the mixins' handlers through
 * fabric.mod.json and calls each as its woven method would.
 */
public class ModLoader {
    public static List<Method> handlers() throws Exception {
        var handlers = new ArrayList<Method>();
        for (var config : read("fabric.mod.json").getAsJsonArray("mixins")) {
            var mixins = read(config.getAsString());
            for (var name : mixins.getAsJsonArray("mixins")) {
                var mixin = mixins.get("package").getAsString() + "." + name.getAsString();
                for (Method method : Class.forName(mixin).getDeclaredMethods()) {
                    if (method.isAnnotationPresent(ModifyConstant.class)) {
                        method.setAccessible(true);
                        handlers.add(method);
                    }
                }
            }
        }
        return handlers;
    }

    private static JsonObject read(String resource) throws Exception {
        try (var reader = new InputStreamReader(ModLoader.class.getResourceAsStream("/" + resource))) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    public static void main(String[] args) throws Exception {
        for (Method handler : handlers()) {
            float constant = handler.getAnnotation(ModifyConstant.class).constant()[0].floatValue();
            System.out.println(handler.getDeclaringClass().getSimpleName() + ": "
                    + handler.invoke(null, constant, Integer.parseInt(args[0]), Integer.parseInt(args[1])));
        }
    }
}
