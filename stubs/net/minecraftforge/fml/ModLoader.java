// Stand-in for the game's start with Forge. Each classpath entry holding META-INF/mods.toml is a mod
// file: its classes' annotations are read, its @Mod class is built with its own mod bus, its
// @Mod.EventBusSubscriber classes go on the game's bus, the item registry event is posted, the
// @ObjectHolder fields are filled and common setup is posted. Then a server is started.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Unlike Forge, which parses each mods.toml as TOML and loads mods through its own launcher and
 * class loaders, this stub takes the first modId by regular expression and loads classes with the
 * classpath's own class loader, all in one call of start.
 */
public class ModLoader {
	private static boolean loaded;

	/** Loads the mods on the classpath, the first time only, and starts a new server. */
	public static synchronized MinecraftServer start() throws Exception {
		if (!loaded)
			for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml")))
				load(modsToml.toURI());
		loaded = true;
		return new MinecraftServer();
	}

	private static void load(URI modsToml) throws Exception {
		if (modsToml.getScheme().equals("jar"))
			FileSystems.newFileSystem(modsToml, Collections.emptyMap());
		Path toml = Paths.get(modsToml);
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
		if (!modId.find())
			throw new IllegalStateException(modsToml + " names no modId");
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(toml.getParent().getParent())) {
			for (Iterator<Path> file = files.filter(path -> path.toString().endsWith(".class")).iterator(); file.hasNext();)
				scan(Files.readAllBytes(file.next()), scanData);
		}
		ModList.get().scanData.add(scanData);
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin(modId.group(1));
		for (AnnotatedElement modClass : annotated(Mod.class))
			if (modClass.getAnnotation(Mod.class).value().equals(context.modId))
				ModList.get().mods.put(context.modId, ((Class<?>) modClass).getConstructor().newInstance());
		// Forge puts a subscriber on the bus its annotation names, for the matching side only;
		// this stub has neither choice and puts every one on the game's bus.
		for (AnnotatedElement subscriber : annotated(Mod.EventBusSubscriber.class))
			MinecraftForge.EVENT_BUS.register(subscriber);
		// Only the item registry event is posted here, whereas Forge posts a register event for
		// each of its registries.
		context.getModEventBus().post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		for (AnnotatedElement holder : annotated(ObjectHolder.class))
			setStatic((Field) holder, ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.getAnnotation(ObjectHolder.class).value())));
		context.getModEventBus().post(new FMLCommonSetupEvent());
	}

	private static void scan(byte[] classFile, ModFileScanData scanData) {
		new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type type;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				type = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), ElementType.TYPE, type, type.getClassName()));
				return null;
			}

			@Override
			public FieldVisitor visitField(int access, String field, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), ElementType.FIELD, type, field));
						return null;
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	/** The classes and fields of the loaded mods that carry the annotation. */
	public static List<AnnotatedElement> annotated(Class<? extends Annotation> annotation) {
		List<AnnotatedElement> found = new ArrayList<>();
		Type annotationType = Type.getType(annotation);
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
				if (data.getAnnotationType().equals(annotationType))
					try {
						Class<?> type = Class.forName(data.getClassType().getClassName());
						found.add(data.getTargetType() == ElementType.TYPE ? type : type.getDeclaredField(data.getMemberName()));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
		return found;
	}

	/** Writes a static field, final ones too, the way the game's loader does: through Unsafe. */
	public static void setStatic(Field field, Object value) {
		try {
			Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			unsafeType.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe,
					unsafeType.getMethod("staticFieldBase", Field.class).invoke(unsafe, field),
					unsafeType.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
