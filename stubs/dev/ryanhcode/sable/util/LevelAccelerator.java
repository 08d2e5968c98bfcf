// Stand-in for Sable.
package dev.ryanhcode.sable.util;

public class LevelAccelerator {
}
