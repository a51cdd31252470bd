// Stand-in for Forge's capability manager: registering a type makes its capability and puts it in
// the loaded mods' @CapabilityInject fields for that type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(factory);
		for (AnnotatedElement field : ModLoader.annotated(CapabilityInject.class))
			if (field.getAnnotation(CapabilityInject.class).value() == type)
				ModLoader.setStatic((Field) field, capability);
	}
}
