package jc;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

/**
 * Thin class under an obfuscated name (R8 output) for adapterdelegates4's ListDelegationAdapter
 * (raw, as callers give it raw lists); see shared/names.md.
 */
public class c_2<T extends List> extends ListDelegationAdapter {
    public c_2(AdapterDelegate... delegates) {
        super(delegates);
    }
}
