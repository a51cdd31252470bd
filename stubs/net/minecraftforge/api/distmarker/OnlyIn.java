// Stand-in for Forge's mark of code that exists on one side only; the stand-in keeps both sides.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
