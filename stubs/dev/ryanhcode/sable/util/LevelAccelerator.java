// Stand-in for Sable's LevelAccelerator.
package dev.ryanhcode.sable.util;

public class LevelAccelerator {
}
