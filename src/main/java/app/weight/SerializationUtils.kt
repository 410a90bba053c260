/*
 * Chooses the JSON encoding mode for a descriptor from its kind: polymorphic, list and map kinds
 * get their own modes and every other kind becomes an object. A map's key is first unwrapped
 * through inline wrappers, and a key that is neither scalar nor enum is encoded as a list only
 * when structured map keys are allowed.
 */
@file:JvmName("SerializationUtils")

package app.weight

import com.zipoapps.premiumhelper.util.q_2
import descriptors.Descriptor
import descriptors.DescriptorKind
import descriptors.PolyKind
import descriptors.ScalarKind
import descriptors.StructureKinds
import jsontree.JsonFormat
import registry.SerializerRegistry
import serialutil.DescriptorLookup

fun JsonFormat.classifyDescriptor(
    desc: Descriptor
): EncodingMode {
    val kind = desc.kind
    return when {
        kind is PolyKind ->
            EncodingMode.POLY_OBJ
        kind == StructureKinds.ListKind ->
            EncodingMode.LIST
        kind == StructureKinds.MapKind -> {
            // Element 0 of a map descriptor is its key, and unwrapping it lets an inline wrapper
            // around a scalar pass the scalar-key check.
            val mapKeyDescriptor = desc.getElement(0).resolveInlineDescriptor(module)
            val keyKind = mapKeyDescriptor.kind
            if (keyKind is ScalarKind || keyKind == DescriptorKind.Enumeration) {
                EncodingMode.MAP
            } else if (configuration.allowStructuredMapKeys) {
                EncodingMode.LIST
            } else {
                throw q_2.b(mapKeyDescriptor)
            }
        }
        else -> EncodingMode.OBJ
    }
}

fun Descriptor.resolveInlineDescriptor(
    module: SerializerRegistry
): Descriptor {
    return when {
        kind == DescriptorKind.Contextual -> {
            // Looks up the contextual entry for the captured class; the descriptor itself is returned unchanged
            DescriptorLookup.capturedClassOf(this)?.let { module.findContextual(it, emptyList()) }
            this
        }
        // Inline descriptors recurse into element 0 until a non-inline one is reached, so two
        // nested inline wrappers resolve to the descriptor of the innermost wrapped type.
        isInline -> getElement(0).resolveInlineDescriptor(module)
        else -> this
    }
}
