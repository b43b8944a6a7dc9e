// Stand-in for Minecraft's NamedScreenHandlerFactory: what a player can open a screen on.
package net.minecraft;

public interface class_3908 {
}
