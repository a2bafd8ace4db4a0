// Stand-in for the game's RegistryEntry (class_6880).
package net.minecraft;

public class class_6880<T> {}
