package com.rallelor.convenient_augershafts;

import com.google.common.collect.MapMaker;
import dev.ryanhcode.offroad.content.blocks.borehead_bearing.BoreheadBearingBlockEntity;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.level.block.entity.BlockEntity;

/// Thread-safe registry of boreheads per sub-level, so auger shafts can look them up when extracting
    public class SubLevelBoreheadContraption_Registry {

        private static final Map<UUID, Set<BoreheadBearingBlockEntity>> REGISTRY = new ConcurrentHashMap<>();

        public static void register(UUID subLevelId, BoreheadBearingBlockEntity borehead) {
            // New sub-levels sweep emptied sets; weak concurrent keys hold each borehead once.
            if (!REGISTRY.containsKey(subLevelId))
                REGISTRY.values().removeIf(Set::isEmpty);
            REGISTRY.computeIfAbsent(subLevelId, k -> Collections.newSetFromMap(new MapMaker().weakKeys().makeMap())).add(borehead);
        }

        public static Set<BoreheadBearingBlockEntity> getBoreheads(UUID subLevel_ID) {
            // An unknown sub-level gets the shared empty set; removeIf on it removes nothing and
            // does not throw.
            Set<BoreheadBearingBlockEntity> boreheads = REGISTRY.getOrDefault(subLevel_ID, Collections.emptySet());
            // Removed entries leave here, on read; the live set is returned.
            boreheads.removeIf(BlockEntity::isRemoved);
            return boreheads;
        }
    }
