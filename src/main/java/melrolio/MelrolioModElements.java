/*
 * Turns the classes that Forge's annotation scan reports into element objects. This runs inside
 * MelrolioMod's constructor, so the items list is full before any registry event reads it. Each
 * element keeps a back reference to this object and adds its item suppliers to the shared items
 * list from initElements.
 */
package melrolio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged with ModElement.Tag in the mod file, in sortid order, and runs its
 * initElements. The elements add their items to the items list.
 */
public class MelrolioModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public MelrolioModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses of ModElement are built. Each needs a public
						// constructor taking MelrolioModElements, or the lookup throws and loading
						// stops with IllegalStateException.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(MelrolioModElements.class).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not build the mod elements", e);
		}
		// Sorting before initElements puts the suppliers in sortid order. Collections.sort is
		// stable, so elements with equal sortids keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MelrolioModElements elements;
		protected final int sortid;

		public ModElement(MelrolioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public int getSortOrder() {
			return sortid;
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative when this sortid is smaller: for example, 1 - 2 = -1 puts
			// GreenlanternringItem before IronplateItem.
			return sortid - other.sortid;
		}
	}
}
