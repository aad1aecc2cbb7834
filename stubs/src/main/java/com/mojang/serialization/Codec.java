// Stand-in for Minecraft 1.18.1 (DataFixerUpper): the Codec type that features are built with; no serialization logic here.
package com.mojang.serialization;

public interface Codec<A> {
}
