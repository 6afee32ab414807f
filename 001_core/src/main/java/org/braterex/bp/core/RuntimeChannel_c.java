/*
 * Represents a runtime channel model element, keyed by a channel UUID and linked to a satisfaction
 * (R2969), a delegation (R2972), a next channel in a chain (R2973) and a component instance in
 * each of the two R2968 roles. Each link is held twice: as an object reference plus a cached UUID
 * foreign key on this side, and as a back pointer or back-pointer list on the partner. The relate
 * and unrelate methods keep the pair in step and fire relationship change events. batchRelate
 * rebuilds references from the cached UUIDs by searching instance lists of model roots, while the
 * static getOne and getMany queries walk the partners' back pointers. Dispose tears links down in
 * a fixed order, and delete then logs any link still present.
 */
package org.braterex.bp.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.braterex.bp.core.common.AttributeChangeModelDelta;
import org.braterex.bp.core.common.BaseModelDelta;
import org.braterex.bp.core.common.ClassQueryInterface_c;
import org.braterex.bp.core.common.IdAssigner;
import org.braterex.bp.core.common.InstanceList;
import org.braterex.bp.core.common.ModelRoot;
import org.braterex.bp.core.common.NonRootModelElement;
import org.braterex.bp.core.common.PersistableModelComponent;
import org.braterex.bp.core.common.RelationshipChangeModelDelta;
import org.braterex.bp.core.util.PersistenceUtil;

/**
 * The instance map, unique id, reference counts and proxy state used throughout come from
 * NonRootModelElement; the members here register with them and call into them.
 */
public class RuntimeChannel_c extends NonRootModelElement implements IAdaptable, Cloneable {

    /**
     * Identifier of this channel and the only element of its instance key; both constructors
     * register the instance in the model root's map under this value.
     */
    private UUID m_channel_id;
    /**
     * Low 28 bits of the channel id's least significant half. The full constructor and proxy
     * refresh set it; the no-argument constructor leaves it 0, and getChannel_idLongBased then
     * derives the value on each call.
     */
    private long m_channel_idLongBased;
    /**
     * Cached R2973 key: the channel id of the channel held in RequirerRuntimeChannel. batchRelate
     * looks this value up to restore that link, and unrelating leaves it in place.
     */
    private UUID m_next_provider_channel_id;
    /**
     * Cached key for the component instance held in IsInterfaceProviderToComponentInstance, copied
     * from that instance's execution engine id on relate and on unrelate.
     */
    private UUID m_execution_engine_id;
    /**
     * Cached key for the component instance held in IsInterfaceRequirerOfComponentInstance, copied
     * from that instance's execution engine id on relate and on unrelate.
     */
    private UUID m_other_execution_engine_id;
    /**
     * Cached R2969 key for ImplementsSatisfaction; batchRelate searches satisfaction lists with
     * this id.
     */
    private UUID m_satisfaction_id;
    /**
     * Cached R2972 key for ImplementsDelegation; batchRelate searches delegation lists with this
     * id.
     */
    private UUID m_delegation_id;

    /**
     * Live partner references. A null value means unlinked, and the matching id getter then
     * returns NULL_UUID even if the cached key still holds an id.
     */
    Satisfaction_c ImplementsSatisfaction;
    RuntimeChannel_c RequirerRuntimeChannel;
    Delegation_c ImplementsDelegation;
    ComponentInstance_c IsInterfaceRequirerOfComponentInstance;
    ComponentInstance_c IsInterfaceProviderToComponentInstance;
    /**
     * Written by another channel when it makes this channel its R2973 requirer. It is a single
     * field, so a later channel relating to this one replaces the earlier channel here.
     */
    RuntimeChannel_c backPointer_ProviderRuntimeChannelProvider_R2973;

    /**
     * Normalizes every id through IdAssigner.preprocessUUID, then registers the instance under its
     * channel id. p_m_channel_id must be non-null because its bits are read directly for the long
     * form. Example: least significant bits 0x123456789ABCDEF0 keep the last seven hex digits,
     * giving 0xABCDEF0.
     */
    public RuntimeChannel_c(ModelRoot modelRoot, UUID p_m_channel_id,
            UUID p_m_execution_engine_id, UUID p_m_other_execution_engine_id, UUID p_m_satisfaction_id, UUID p_m_delegation_id,
            UUID p_m_next_provider_channel_id) {
        super(modelRoot);
        m_channel_id = IdAssigner.preprocessUUID(p_m_channel_id);
        m_channel_idLongBased = (p_m_channel_id.getLeastSignificantBits() & 0xfffffffL);
        m_next_provider_channel_id = IdAssigner.preprocessUUID(p_m_next_provider_channel_id);
        m_execution_engine_id = IdAssigner.preprocessUUID(p_m_execution_engine_id);
        m_other_execution_engine_id = IdAssigner.preprocessUUID(p_m_other_execution_engine_id);
        m_satisfaction_id = IdAssigner.preprocessUUID(p_m_satisfaction_id);
        m_delegation_id = IdAssigner.preprocessUUID(p_m_delegation_id);
        // The unique id and the map key are set only after all fields are assigned, so the map
        // entry uses the normalized channel id.
        setUniqueId(m_channel_id);
        Object[] key = new Object[1];
        key[0] = m_channel_id;
        addInstanceToMap(key);
    }

    /**
     * Returns the instance already registered under the channel id in the resolved root, or else
     * builds a new one tagged with a content path. An existing instance is returned even when it
     * is not refreshed.
     */
    public static RuntimeChannel_c createProxy(ModelRoot modelRoot, UUID p_m_channel_id,
            UUID p_m_execution_engine_id, UUID p_m_other_execution_engine_id, UUID p_m_satisfaction_id, UUID p_m_delegation_id,
            UUID p_m_next_provider_channel_id, String p_contentPath, IPath p_localPath) {
        // check for a different model root
        ModelRoot resolvedModelRoot = ModelRoot.findModelRoot(modelRoot, p_contentPath, p_localPath);
        // A model root found from the content and local paths replaces the caller's root; when
        // nothing is found, the passed root is used.
        if (resolvedModelRoot != null) {
            modelRoot = resolvedModelRoot;
        }
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        RuntimeChannel_c new_inst = null;
        // Only the lookup holds the instance list lock; creation happens later, outside it.
        synchronized(instances) {
            Object[] key = new Object[1];
            key[0] = p_m_channel_id;
            new_inst = (RuntimeChannel_c)instances.get(key);
        }
        // The content path is resolved relative to the local path, except in a newly created
        // compare root, where the raw path passed in is kept.
        String contentPath = PersistenceUtil.resolveRelativePath(p_localPath, new Path(p_contentPath));
        if (modelRoot.isNewCompareRoot()) {
            contentPath = p_contentPath;
        }
        // An existing instance outside a compare root is refreshed only when
        // getPersistableComponent returns null. An instance in a compare root, or one with a
        // component, comes back unchanged.
        if (new_inst != null && !modelRoot.isCompareRoot()) {
            // source has now been loaded into the model root, convert to NuDel version
            PersistableModelComponent pmc = new_inst.getPersistableComponent();
            if (pmc == null) {
                // Unlinking comes before the id assignments because the unrelateAcross methods
                // write each partner's id back into these same foreign-key fields. Done
                // afterwards, that would overwrite the new values.
                new_inst.batchUnrelate();
                new_inst.m_channel_id = IdAssigner.preprocessUUID(p_m_channel_id);
                new_inst.m_channel_idLongBased = (p_m_channel_id.getLeastSignificantBits() & 0xfffffffL);
                new_inst.m_next_provider_channel_id = IdAssigner.preprocessUUID(p_m_next_provider_channel_id);
                new_inst.m_execution_engine_id = IdAssigner.preprocessUUID(p_m_execution_engine_id);
                new_inst.m_other_execution_engine_id = IdAssigner.preprocessUUID(p_m_other_execution_engine_id);
                new_inst.m_satisfaction_id = IdAssigner.preprocessUUID(p_m_satisfaction_id);
                new_inst.m_delegation_id = IdAssigner.preprocessUUID(p_m_delegation_id);
            }
        }
        // Only a newly built instance gets the resolved content path; a returned existing one
        // keeps the path it already had.
        if (new_inst == null) {
            new_inst = new RuntimeChannel_c(modelRoot, p_m_channel_id,
                        p_m_execution_engine_id, p_m_other_execution_engine_id, p_m_satisfaction_id, p_m_delegation_id,
                        p_m_next_provider_channel_id);
            new_inst.m_contentPath = contentPath;
        }
        return new_inst;
    }

    /**
     * An existing entry with this channel id outside a compare root is converted from proxy,
     * unlinked, given the new ids and returned. In every other case, including any call on a
     * compare root, a new instance is constructed.
     */
    public static RuntimeChannel_c resolveInstance(ModelRoot modelRoot, UUID p_m_channel_id,
            UUID p_m_execution_engine_id, UUID p_m_other_execution_engine_id, UUID p_m_satisfaction_id, UUID p_m_delegation_id,
            UUID p_m_next_provider_channel_id) {
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        RuntimeChannel_c source = null;
        synchronized(instances) {
            Object[] key = new Object[1];
            key[0] = p_m_channel_id;
            source = (RuntimeChannel_c)instances.get(key);
            if (source != null && !modelRoot.isCompareRoot()) {
                // source has now been loaded into the model root, convert to NuDel version
                source.convertFromProxy();
                // As in createProxy, links are dropped before the ids are rewritten, because
                // unrelating copies partner ids into the foreign-key fields.
                source.batchUnrelate();
                source.m_channel_id = IdAssigner.preprocessUUID(p_m_channel_id);
                source.m_channel_idLongBased = (p_m_channel_id.getLeastSignificantBits() & 0xfffffffL);
                source.m_next_provider_channel_id = IdAssigner.preprocessUUID(p_m_next_provider_channel_id);
                source.m_execution_engine_id = IdAssigner.preprocessUUID(p_m_execution_engine_id);
                source.m_other_execution_engine_id = IdAssigner.preprocessUUID(p_m_other_execution_engine_id);
                source.m_satisfaction_id = IdAssigner.preprocessUUID(p_m_satisfaction_id);
                source.m_delegation_id = IdAssigner.preprocessUUID(p_m_delegation_id);
                return source;
            }
        }

        // Construction runs outside the lock; the constructor registers the new instance in the
        // map itself.
        RuntimeChannel_c new_inst = new RuntimeChannel_c(modelRoot, p_m_channel_id,
             p_m_execution_engine_id, p_m_other_execution_engine_id, p_m_satisfaction_id, p_m_delegation_id,
             p_m_next_provider_channel_id);
        return new_inst;
    }

    /**
     * Starts unlinked. It draws a fresh channel id from the class's shared IdAssigner and sets
     * every foreign key to NULL_UUID; m_channel_idLongBased stays 0 and is derived on demand.
     */
    public RuntimeChannel_c(ModelRoot modelRoot) {
        super(modelRoot);
        m_channel_id = idAssigner.createUUID();
        m_next_provider_channel_id = IdAssigner.NULL_UUID;
        m_execution_engine_id = IdAssigner.NULL_UUID;
        m_other_execution_engine_id = IdAssigner.NULL_UUID;
        m_satisfaction_id = IdAssigner.NULL_UUID;
        m_delegation_id = IdAssigner.NULL_UUID;
        setUniqueId(m_channel_id);
        Object[] key = new Object[1];
        key[0] = m_channel_id;
        addInstanceToMap(key);
    }

    /**
     * A one-element array holding the channel id, the same shape as the keys built for map
     * registration and for lookups elsewhere in this class.
     */
    public Object getInstanceKey() {
        Object[] key = new Object[1];
        key[0] = m_channel_id;
        return key;
    }

    /**
     * Compares by reference, so a distinct UUID object with the same value still counts as a
     * change. Only the field is updated; this method does not touch the instance map entry or the
     * unique id.
     */
    public boolean setInstanceKey(UUID p_newKey) {
        boolean changed = false;
        if (m_channel_id != p_newKey) {
            m_channel_id = p_newKey;
            changed = true;
        }
        return changed;
    }

    /**
     * Instances from different model roots are unequal unless this instance's root is a compare
     * root; in that case the cross-root comparison falls through to the id check.
     */
    public boolean equals(Object elem) {
        if (!(elem instanceof RuntimeChannel_c)) {
            return false;
        }
        if (((NonRootModelElement)elem).getModelRoot() != getModelRoot() &&
                !getModelRoot().isCompareRoot()) {
            return false;
        }
        return identityEquals(elem);
    }

    /**
     * Outside a compare root, a NULL_UUID channel id on either side makes two distinct objects
     * unequal, so unassigned instances do not all match one another; an object still equals
     * itself. Otherwise the result is plain equality of channel ids.
     */
    public boolean identityEquals(Object elem) {
        if (!(elem instanceof RuntimeChannel_c)) {
            return false;
        }
        RuntimeChannel_c me = (RuntimeChannel_c)elem;
        // check null value inequality
        if (!getModelRoot().isCompareRoot()) {
            if((IdAssigner.NULL_UUID.equals(getChannel_id()) || IdAssigner.NULL_UUID.equals(((RuntimeChannel_c)elem).getChannel_id())) &&
                this != elem)
                return false;
        }
        if (!getChannel_id().equals(((RuntimeChannel_c)elem).getChannel_id())) {
            return false;
        }
        return true;
    }

    /**
     * Compares channel ids only, without the null-id and model-root rules, so two instances that
     * both carry NULL_UUID are equal here.
     */
    public boolean cachedIdentityEquals(Object elem) {
        if (!(elem instanceof RuntimeChannel_c)) {
            return false;
        }
        RuntimeChannel_c me = (RuntimeChannel_c)elem;
        if (!getChannel_id().equals(((RuntimeChannel_c)elem).getChannel_id())) {
            return false;
        }
        return true;
    }

    /**
     * Relates and fires a relationship change event.
     */
    public void relateAcrossR2969To(Satisfaction_c target) {
        relateAcrossR2969To(target, true);
    }

    /**
     * A null target, or the satisfaction already linked, is a no-op. The cached satisfaction id is
     * replaced only when the target's id is not NULL_UUID, so linking a satisfaction that has no
     * id keeps the previous cached key.
     */
    public void relateAcrossR2969To(Satisfaction_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (target == ImplementsSatisfaction) {
            return;
        }

        // If the two are not already related
        if (ImplementsSatisfaction != target) {
            Object oldKey = getInstanceKey();

            // If the instance is already related
            if (ImplementsSatisfaction != null) {
                // Relating without a prior unrelate clears the old partner's back pointer first.
                // When the PTC_MCC_ENABLED environment variable parses as true, the case is also
                // logged; an unset variable parses as false.
                ImplementsSatisfaction.clearBackPointerR2969To(this);
                // If running PTC
                if (Boolean.valueOf(System
                        .getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log
                            .println(
                                    8,
                                    "RuntimeChannel_c.relateAcrossR2969To(Satisfaction_c target)",
                                    "Relate performed across R2969 from Runtime Channel to Satisfaction without unrelate of prior instance.");
                }
            }

            ImplementsSatisfaction = target;
            if (!IdAssigner.NULL_UUID.equals(target.getId())) {
                m_satisfaction_id = target.getIdCachedValue();
            }

            // The key is read before and after the change so the instance map can be rekeyed. The
            // key holds only the channel id, which relating does not modify.
            updateInstanceKey(oldKey, getInstanceKey());
            // The partner records this channel in its back pointer and gains a reference;
            // unrelateAcrossR2969From later calls removeRef on it.
            target.setBackPointerR2969To(this);
            target.addRef();
        if (notifyChanges) {
            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target,
                    "2969", "");
            Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
        }
        }
    }

    public void unrelateAcrossR2969From(Satisfaction_c target) {
        unrelateAcrossR2969From(target, true);
    }

    /**
     * Returns silently for a null target or when nothing is linked. A target other than the linked
     * satisfaction is logged with a stack trace, and nothing changes.
     */
    public void unrelateAcrossR2969From(Satisfaction_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (ImplementsSatisfaction == null) {
            return;
        }
        if (target != ImplementsSatisfaction) {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R2969", e);
            return;
        }

        if (target != null) {
            target.clearBackPointerR2969To(this);
        }

        if (ImplementsSatisfaction != null) {
            // The partner's id is copied into the foreign key before the reference is dropped, so
            // a later batchRelate can find the same satisfaction. If the live id is NULL_UUID, the
            // partner's cached id is used instead.
            m_satisfaction_id = ImplementsSatisfaction.getId();
            if (IdAssigner.NULL_UUID.equals(m_satisfaction_id)) {
                m_satisfaction_id = ImplementsSatisfaction.getIdCachedValue();
            }
            ImplementsSatisfaction = null;

            target.removeRef();
            if (notifyChanges) {
                RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target,
                        "2969", "");
                Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    /**
     * Scans targets in order and stops at the first non-null result; a null or empty array gives
     * null.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2969(Satisfaction_c[] targets) {
        return getOneI_RCHOnR2969(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2969(Satisfaction_c[] targets, ClassQueryInterface_c test) {
        RuntimeChannel_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneI_RCHOnR2969(targets[i], test);
            }
        }
        return ret_val;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2969(Satisfaction_c target) {
        return getOneI_RCHOnR2969(target, (ClassQueryInterface_c) null);
    }

    /**
     * Dereferences target without a null check, so target must not be null. The loadComponent flag
     * is passed down, but the search reads only in-memory back pointers.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2969(Satisfaction_c target, boolean loadComponent) {
        return getOneI_RCHOnR2969(target.getModelRoot(), target, null, loadComponent);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2969(Satisfaction_c target, ClassQueryInterface_c test) {
        if (target != null) {
            return getOneI_RCHOnR2969(target.getModelRoot(), target, test);
        }
        return null;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2969(ModelRoot modelRoot, Satisfaction_c target, ClassQueryInterface_c test) {
        return getOneI_RCHOnR2969(modelRoot, target, test, true);
    }

    /**
     * modelRoot and loadComponent play no part in the search; only the target's back-pointer list
     * is consulted.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2969(ModelRoot modelRoot, Satisfaction_c target, ClassQueryInterface_c test, boolean loadComponent) {
        return find_getOneI_RCHOnR2969(modelRoot, target, test);
    }

    /**
     * Scans the satisfaction's list of linked channels while holding that list's lock. It returns
     * the first entry accepted by test, or the first non-null entry when test is null, and null
     * when nothing matches.
     */
    private static RuntimeChannel_c find_getOneI_RCHOnR2969(ModelRoot modelRoot, Satisfaction_c target, ClassQueryInterface_c test) {
        if (target != null) {
            synchronized (target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969) {
                for (int i = 0;
                    i < target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.size(); i++) {
                    RuntimeChannel_c source = target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.get(i);
                    // source will never be null?
                    if (source != null) {
                        // if no test is supplied then return the first found
                        if (test == null || test.evaluate(source)) {
                            return source;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c[] targets) {
        return getManyI_RCHsOnR2969(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c[] targets, boolean loadComponent) {
        return getManyI_RCHsOnR2969(targets, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c[] targets, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2969(targets, test, true);
    }

    /**
     * Returns an empty array when targets is null, empty, or starts with null. Every later element
     * must be non-null, since each one's back-pointer list is read directly. Matches are gathered
     * in target order, then in list order.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new RuntimeChannel_c[0];
        }

        ModelRoot modelRoot = targets[0].getModelRoot();
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        Vector matches = new Vector();

        for (int i = 0; i < targets.length; i++) {
            // Each target's list is locked only while it is scanned, not for the whole loop.
            synchronized (targets[i].backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969) {
                for (int j = 0; j < targets[i].backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.size(); j++) {
                    RuntimeChannel_c source = targets[i].backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.get(j);
                    // source will never be null?
                    if (source != null) {
                        if (test == null || test.evaluate(source)) {
                            matches.add(source);
                        }
                    }
                }
            }
        }
        // Matches are copied into a typed array; with no matches, a new zero-length array is
        // returned rather than null.
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c target) {
        return getManyI_RCHsOnR2969(target, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c target, boolean loadComponent) {
        return getManyI_RCHsOnR2969(target, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c target, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2969(target, test, true);
    }

    /**
     * A null target gives an empty array. Otherwise the target's list is filtered under its lock,
     * as in the array form.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2969(Satisfaction_c target, ClassQueryInterface_c test, boolean loadComponent) {
        if (target == null) {
            return new RuntimeChannel_c[0];
        }
        ModelRoot modelRoot = target.getModelRoot();
        Vector matches = new Vector();
        synchronized (target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969) {
            for (int i = 0; i < target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.size(); i++) {
                RuntimeChannel_c source = target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2969.get(i);
                // source will never be null?
                if (source != null) {
                    if (test == null || test.evaluate(source)) {
                        matches.add(source);
                    }
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }


    /**
     * Relates and fires a relationship change event.
     */
    public void relateAcrossR2973ToRequirer(RuntimeChannel_c target) {
        relateAcrossR2973ToRequirer(target, true);
    }

    /**
     * Makes target the channel this one points to across R2973 and caches target's channel id as
     * the next provider id. Unlike the satisfaction link, the cached id is overwritten even when
     * target's id is NULL_UUID. Target's single back pointer is set to this channel, replacing any
     * channel that held it.
     */
    public void relateAcrossR2973ToRequirer(RuntimeChannel_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (target == RequirerRuntimeChannel) {
            return;
        }

        // If the two are not already related
        if (RequirerRuntimeChannel != target) {
            Object oldKey = getInstanceKey();

            // If the instance is already related
            if (RequirerRuntimeChannel != null) {
                // The previous requirer clears its back pointer only if it still points at this
                // channel, since clearBackPointerR2973ToProvider compares before clearing.
                RequirerRuntimeChannel.clearBackPointerR2973ToProvider(this);
                // If running PTC
                if (Boolean.valueOf(System
                        .getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log
                            .println(
                                    8,
                                    "RuntimeChannel_c.relateAcrossR2973ToRequirer(RuntimeChannel_c target)",
                                    "Relate performed across R2973 from Runtime Channel to Runtime Channel without unrelate of prior instance.");
                }
            }

            RequirerRuntimeChannel = target;
            m_next_provider_channel_id = target.getChannel_id();

            updateInstanceKey(oldKey, getInstanceKey());
            target.setBackPointerR2973ToProvider(this);
            target.addRef();
        if (notifyChanges) {
            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target,
                    "2973", "Requirer");
            Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
        }
        }
    }

    public void unrelateAcrossR2973FromRequirer(RuntimeChannel_c target) {
        unrelateAcrossR2973FromRequirer(target, true);
    }

    /**
     * Same guards as the other unrelate methods: a null target or no link returns silently, and a
     * target other than the linked one is logged and ignored.
     */
    public void unrelateAcrossR2973FromRequirer(RuntimeChannel_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (RequirerRuntimeChannel == null) {
            return;
        }
        if (target != RequirerRuntimeChannel) {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R2973", e);
            return;
        }

        if (target != null) {
            target.clearBackPointerR2973ToProvider(this);
        }

        if (RequirerRuntimeChannel != null) {
            // The target's channel id stays in m_next_provider_channel_id after unlinking, keeping
            // the key that batchRelate uses.
            m_next_provider_channel_id = RequirerRuntimeChannel.getChannel_id();
            RequirerRuntimeChannel = null;

            target.removeRef();
            if (notifyChanges) {
                RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target,
                        "2973", "Requirer");
                Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Provider(RuntimeChannel_c[] targets) {
        return getOneI_RCHOnR2973Provider(targets, (ClassQueryInterface_c) null);
    }

    /**
     * Stops at the first target whose back pointer holds a channel accepted by test.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2973Provider(RuntimeChannel_c[] targets, ClassQueryInterface_c test) {
        RuntimeChannel_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneI_RCHOnR2973Provider(targets[i], test);
            }
        }
        return ret_val;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Provider(RuntimeChannel_c target) {
        return getOneI_RCHOnR2973Provider(target, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Provider(RuntimeChannel_c target, boolean loadComponent) {
        return getOneI_RCHOnR2973Provider(target.getModelRoot(), target, null, loadComponent);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Provider(RuntimeChannel_c target, ClassQueryInterface_c test) {
        if (target != null) {
            return getOneI_RCHOnR2973Provider(target.getModelRoot(), target, test);
        }
        return null;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Provider(ModelRoot modelRoot, RuntimeChannel_c target, ClassQueryInterface_c test) {
        return getOneI_RCHOnR2973Provider(modelRoot, target, test, true);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Provider(ModelRoot modelRoot, RuntimeChannel_c target, ClassQueryInterface_c test, boolean loadComponent) {
        return find_getOneI_RCHOnR2973Provider(modelRoot, target, test);
    }

    /**
     * Returns the channel whose RequirerRuntimeChannel is target, as recorded in target's single
     * back pointer, if that channel passes test. There is no lock here because only one field is
     * read.
     */
    private static RuntimeChannel_c find_getOneI_RCHOnR2973Provider(ModelRoot modelRoot, RuntimeChannel_c target, ClassQueryInterface_c test) {
        if (target != null) {
            RuntimeChannel_c source = target.backPointer_ProviderRuntimeChannelProvider_R2973;
            // source will never be null?
            if (source != null) {
                // if no test is supplied then return the first found
                if (test == null || test.evaluate(source)) {
                    return source;
                }
            }
        }
        return null;
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Provider(RuntimeChannel_c[] targets) {
        return getManyI_RCHsOnR2973Provider(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Provider(RuntimeChannel_c[] targets, boolean loadComponent) {
        return getManyI_RCHsOnR2973Provider(targets, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Provider(RuntimeChannel_c[] targets, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2973Provider(targets, test, true);
    }

    /**
     * Each target contributes at most one channel, the one in its back pointer. An empty array
     * comes back for null or empty input or a leading null, and later elements must be non-null.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Provider(RuntimeChannel_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new RuntimeChannel_c[0];
        }

        ModelRoot modelRoot = targets[0].getModelRoot();
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        Vector matches = new Vector();

        for (int i = 0; i < targets.length; i++) {
            RuntimeChannel_c source = targets[i].backPointer_ProviderRuntimeChannelProvider_R2973;
            // source will never be null?
            if (source != null) {
                if (test == null || test.evaluate(source)) {
                    matches.add(source);
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }

    /**
     * Wraps a single target in an array; a null target gives an empty array.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Provider(RuntimeChannel_c target) {
        if (target != null) {
            RuntimeChannel_c[] targetArray = new RuntimeChannel_c[1];
            targetArray[0] = target;
            return getManyI_RCHsOnR2973Provider(targetArray);
        } else {
            RuntimeChannel_c[] result = new RuntimeChannel_c[0];
            return result;
        }
    }

    /**
     * Same wrapping as the one-argument form, with loadComponent passed on to the array query.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Provider(RuntimeChannel_c target, boolean loadComponent) {
        if (target != null) {
            RuntimeChannel_c[] targetArray = new RuntimeChannel_c[1];
            targetArray[0] = target;
            return getManyI_RCHsOnR2973Provider(targetArray, loadComponent);
        } else {
            RuntimeChannel_c[] result = new RuntimeChannel_c[0];
            return result;
        }
    }

    /**
     * Relates and fires a relationship change event.
     */
    public void relateAcrossR2972To(Delegation_c target) {
        relateAcrossR2972To(target, true);
    }

    /**
     * Works like the satisfaction relate. The cached delegation id is replaced only for a target
     * whose id is not NULL_UUID, and the target records this channel in its R2972 back pointer and
     * gains a reference.
     */
    public void relateAcrossR2972To(Delegation_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (target == ImplementsDelegation) {
            return;
        }

        // If the two are not already related
        if (ImplementsDelegation != target) {
            Object oldKey = getInstanceKey();

            // If the instance is already related
            if (ImplementsDelegation != null) {
                // The old delegation's back pointer is cleared before relinking; the case is
                // logged when PTC_MCC_ENABLED parses as true.
                ImplementsDelegation.clearBackPointerR2972To(this);
                // If running PTC
                if (Boolean.valueOf(System
                        .getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log
                            .println(
                                    8,
                                    "RuntimeChannel_c.relateAcrossR2972To(Delegation_c target)",
                                    "Relate performed across R2972 from Runtime Channel to Delegation without unrelate of prior instance.");
                }
            }

            ImplementsDelegation = target;
            if (!IdAssigner.NULL_UUID.equals(target.getId())) {
                m_delegation_id = target.getIdCachedValue();
            }

            updateInstanceKey(oldKey, getInstanceKey());
            target.setBackPointerR2972To(this);
            target.addRef();
        if (notifyChanges) {
            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target,
                    "2972", "");
            Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
        }
        }
    }

    public void unrelateAcrossR2972From(Delegation_c target) {
        unrelateAcrossR2972From(target, true);
    }

    /**
     * After the guards, this copies the delegation's live id into m_delegation_id, falling back to
     * its cached id when the live one is NULL_UUID. It then drops the reference and calls
     * removeRef on the target.
     */
    public void unrelateAcrossR2972From(Delegation_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (ImplementsDelegation == null) {
            return;
        }
        if (target != ImplementsDelegation) {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R2972", e);
            return;
        }

        if (target != null) {
            target.clearBackPointerR2972To(this);
        }

        if (ImplementsDelegation != null) {
            m_delegation_id = ImplementsDelegation.getId();
            if (IdAssigner.NULL_UUID.equals(m_delegation_id)) {
                m_delegation_id = ImplementsDelegation.getIdCachedValue();
            }
            ImplementsDelegation = null;

            target.removeRef();
            if (notifyChanges) {
                RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target,
                        "2972", "");
                Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    public static RuntimeChannel_c getOneI_RCHOnR2972(Delegation_c[] targets) {
        return getOneI_RCHOnR2972(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2972(Delegation_c[] targets, ClassQueryInterface_c test) {
        RuntimeChannel_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneI_RCHOnR2972(targets[i], test);
            }
        }
        return ret_val;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2972(Delegation_c target) {
        return getOneI_RCHOnR2972(target, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2972(Delegation_c target, boolean loadComponent) {
        return getOneI_RCHOnR2972(target.getModelRoot(), target, null, loadComponent);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2972(Delegation_c target, ClassQueryInterface_c test) {
        if (target != null) {
            return getOneI_RCHOnR2972(target.getModelRoot(), target, test);
        }
        return null;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2972(ModelRoot modelRoot, Delegation_c target, ClassQueryInterface_c test) {
        return getOneI_RCHOnR2972(modelRoot, target, test, true);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2972(ModelRoot modelRoot, Delegation_c target, ClassQueryInterface_c test, boolean loadComponent) {
        return find_getOneI_RCHOnR2972(modelRoot, target, test);
    }

    /**
     * Scans the delegation's channel list under its lock and returns the first entry accepted by
     * test, or null.
     */
    private static RuntimeChannel_c find_getOneI_RCHOnR2972(ModelRoot modelRoot, Delegation_c target, ClassQueryInterface_c test) {
        if (target != null) {
            synchronized (target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972) {
                for (int i = 0;
                    i < target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.size(); i++) {
                    RuntimeChannel_c source = target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.get(i);
                    // source will never be null?
                    if (source != null) {
                        // if no test is supplied then return the first found
                        if (test == null || test.evaluate(source)) {
                            return source;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c[] targets) {
        return getManyI_RCHsOnR2972(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c[] targets, boolean loadComponent) {
        return getManyI_RCHsOnR2972(targets, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c[] targets, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2972(targets, test, true);
    }

    /**
     * Collects accepted channels from each delegation's list, locking one list at a time. An empty
     * array comes back for null or empty input or a leading null element.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new RuntimeChannel_c[0];
        }

        ModelRoot modelRoot = targets[0].getModelRoot();
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        Vector matches = new Vector();

        for (int i = 0; i < targets.length; i++) {
            synchronized (targets[i].backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972) {
                for (int j = 0; j < targets[i].backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.size(); j++) {
                    RuntimeChannel_c source = targets[i].backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.get(j);
                    // source will never be null?
                    if (source != null) {
                        if (test == null || test.evaluate(source)) {
                            matches.add(source);
                        }
                    }
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c target) {
        return getManyI_RCHsOnR2972(target, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c target, boolean loadComponent) {
        return getManyI_RCHsOnR2972(target, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c target, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2972(target, test, true);
    }

    /**
     * A null target gives an empty array. Otherwise this filters the one delegation's list under
     * its lock.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2972(Delegation_c target, ClassQueryInterface_c test, boolean loadComponent) {
        if (target == null) {
            return new RuntimeChannel_c[0];
        }
        ModelRoot modelRoot = target.getModelRoot();
        Vector matches = new Vector();
        synchronized (target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972) {
            for (int i = 0; i < target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.size(); i++) {
                RuntimeChannel_c source = target.backPointer_IsImplementedAtRuntimeByRuntimeChannelIsImplementedAtRuntimeBy_R2972.get(i);
                // source will never be null?
                if (source != null) {
                    if (test == null || test.evaluate(source)) {
                        matches.add(source);
                    }
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }


    /**
     * Relates and fires a relationship change event.
     */
    public void relateAcrossR2968ToIsInterfaceRequirerOf(ComponentInstance_c target) {
        relateAcrossR2968ToIsInterfaceRequirerOf(target, true);
    }

    /**
     * Links target in the IsInterfaceRequirerOf role and caches its execution engine id in
     * m_other_execution_engine_id, overwriting it unconditionally. The target registers this
     * channel through its IsInterfaceProviderTo back-pointer setter, the opposite role name.
     */
    public void relateAcrossR2968ToIsInterfaceRequirerOf(ComponentInstance_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (target == IsInterfaceRequirerOfComponentInstance) {
            return;
        }

        // If the two are not already related
        if (IsInterfaceRequirerOfComponentInstance != target) {
            Object oldKey = getInstanceKey();

            // If the instance is already related
            if (IsInterfaceRequirerOfComponentInstance != null) {
                IsInterfaceRequirerOfComponentInstance.clearBackPointerR2968ToIsInterfaceProviderTo(this);
                // If running PTC
                if (Boolean.valueOf(System
                        .getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log
                            .println(
                                    8,
                                    "RuntimeChannel_c.relateAcrossR2968ToIsInterfaceRequirerOf(ComponentInstance_c target)",
                                    "Relate performed across R2968 from Runtime Channel to Component Instance without unrelate of prior instance.");
                }
            }

            IsInterfaceRequirerOfComponentInstance = target;
            m_other_execution_engine_id = target.getExecution_engine_id();

            updateInstanceKey(oldKey, getInstanceKey());
            target.setBackPointerR2968ToIsInterfaceProviderTo(this);
            target.addRef();
        if (notifyChanges) {
            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target,
                    "2968", "IsInterfaceRequirerOf");
            Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
        }
        }
    }

    public void unrelateAcrossR2968FromIsInterfaceRequirerOf(ComponentInstance_c target) {
        unrelateAcrossR2968FromIsInterfaceRequirerOf(target, true);
    }

    /**
     * On a valid unlink, the component instance's current execution engine id is written back to
     * m_other_execution_engine_id before the reference is dropped. That keeps the key that
     * batchRelate searches with.
     */
    public void unrelateAcrossR2968FromIsInterfaceRequirerOf(ComponentInstance_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (IsInterfaceRequirerOfComponentInstance == null) {
            return;
        }
        if (target != IsInterfaceRequirerOfComponentInstance) {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R2968", e);
            return;
        }

        if (target != null) {
            target.clearBackPointerR2968ToIsInterfaceProviderTo(this);
        }

        if (IsInterfaceRequirerOfComponentInstance != null) {
            m_other_execution_engine_id = IsInterfaceRequirerOfComponentInstance.getExecution_engine_id();
            IsInterfaceRequirerOfComponentInstance = null;

            target.removeRef();
            if (notifyChanges) {
                RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target,
                        "2968", "IsInterfaceRequirerOf");
                Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    public void relateAcrossR2968ToIsInterfaceProviderTo(ComponentInstance_c target) {
        relateAcrossR2968ToIsInterfaceProviderTo(target, true);
    }

    /**
     * Links target in the IsInterfaceProviderTo role and caches its execution engine id in
     * m_execution_engine_id. The target registers this channel through its IsInterfaceRequirerOf
     * back-pointer setter.
     */
    public void relateAcrossR2968ToIsInterfaceProviderTo(ComponentInstance_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (target == IsInterfaceProviderToComponentInstance) {
            return;
        }

        // If the two are not already related
        if (IsInterfaceProviderToComponentInstance != target) {
            Object oldKey = getInstanceKey();

            // If the instance is already related
            if (IsInterfaceProviderToComponentInstance != null) {
                IsInterfaceProviderToComponentInstance.clearBackPointerR2968ToIsInterfaceRequirerOf(this);
                // If running PTC
                if (Boolean.valueOf(System
                        .getenv("PTC_MCC_ENABLED"))) {
                    Ooaofooa.log
                            .println(
                                    8,
                                    "RuntimeChannel_c.relateAcrossR2968ToIsInterfaceProviderTo(ComponentInstance_c target)",
                                    "Relate performed across R2968 from Runtime Channel to Component Instance without unrelate of prior instance.");
                }
            }

            IsInterfaceProviderToComponentInstance = target;
            m_execution_engine_id = target.getExecution_engine_id();

            updateInstanceKey(oldKey, getInstanceKey());
            target.setBackPointerR2968ToIsInterfaceRequirerOf(this);
            target.addRef();
        if (notifyChanges) {
            RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(512, this, target,
                    "2968", "IsInterfaceProviderTo");
            Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
        }
        }
    }

    public void unrelateAcrossR2968FromIsInterfaceProviderTo(ComponentInstance_c target) {
        unrelateAcrossR2968FromIsInterfaceProviderTo(target, true);
    }

    /**
     * On a valid unlink, the component instance's current execution engine id is written back to
     * m_execution_engine_id before the reference is cleared and removeRef is called.
     */
    public void unrelateAcrossR2968FromIsInterfaceProviderTo(ComponentInstance_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        if (IsInterfaceProviderToComponentInstance == null) {
            return;
        }
        if (target != IsInterfaceProviderToComponentInstance) {
            Exception e = new Exception();
            e.fillInStackTrace();
            CorePlugin.logError("Tried to unrelate from non-related instance across R2968", e);
            return;
        }

        if (target != null) {
            target.clearBackPointerR2968ToIsInterfaceRequirerOf(this);
        }

        if (IsInterfaceProviderToComponentInstance != null) {
            m_execution_engine_id = IsInterfaceProviderToComponentInstance.getExecution_engine_id();
            IsInterfaceProviderToComponentInstance = null;

            target.removeRef();
            if (notifyChanges) {
                RelationshipChangeModelDelta change = new RelationshipChangeModelDelta(256, this, target,
                        "2968", "IsInterfaceProviderTo");
                Ooaofooa.getDefaultInstance().fireModelElementRelationChanged(change);
            }
        }
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceProviderTo(ComponentInstance_c[] targets) {
        return getOneI_RCHOnR2968IsInterfaceProviderTo(targets, (ClassQueryInterface_c) null);
    }

    /**
     * Returns the first non-null result over targets in order, or null.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceProviderTo(ComponentInstance_c[] targets, ClassQueryInterface_c test) {
        RuntimeChannel_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneI_RCHOnR2968IsInterfaceProviderTo(targets[i], test);
            }
        }
        return ret_val;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceProviderTo(ComponentInstance_c target) {
        return getOneI_RCHOnR2968IsInterfaceProviderTo(target, (ClassQueryInterface_c) null);
    }

    /**
     * Dereferences target without a null check, so target must be non-null here.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceProviderTo(ComponentInstance_c target, boolean loadComponent) {
        return getOneI_RCHOnR2968IsInterfaceProviderTo(target.getModelRoot(), target, null, loadComponent);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceProviderTo(ComponentInstance_c target, ClassQueryInterface_c test) {
        if (target != null) {
            return getOneI_RCHOnR2968IsInterfaceProviderTo(target.getModelRoot(), target, test);
        }
        return null;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceProviderTo(ModelRoot modelRoot, ComponentInstance_c target, ClassQueryInterface_c test) {
        return getOneI_RCHOnR2968IsInterfaceProviderTo(modelRoot, target, test, true);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceProviderTo(ModelRoot modelRoot, ComponentInstance_c target, ClassQueryInterface_c test, boolean loadComponent) {
        return find_getOneI_RCHOnR2968IsInterfaceProviderTo(modelRoot, target, test);
    }

    /**
     * Scans the component instance's IsInterfaceProviderTo back-pointer list under its lock; the
     * first channel accepted by test wins.
     */
    private static RuntimeChannel_c find_getOneI_RCHOnR2968IsInterfaceProviderTo(ModelRoot modelRoot, ComponentInstance_c target, ClassQueryInterface_c test) {
        if (target != null) {
            synchronized (target.backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968) {
                for (int i = 0;
                    i < target.backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.size(); i++) {
                    RuntimeChannel_c source = target.backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.get(i);
                    // source will never be null?
                    if (source != null) {
                        // if no test is supplied then return the first found
                        if (test == null || test.evaluate(source)) {
                            return source;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c[] targets) {
        return getManyI_RCHsOnR2968IsInterfaceProviderTo(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c[] targets, boolean loadComponent) {
        return getManyI_RCHsOnR2968IsInterfaceProviderTo(targets, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c[] targets, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2968IsInterfaceProviderTo(targets, test, true);
    }

    /**
     * Gathers accepted channels from each component instance's IsInterfaceProviderTo list. Every
     * element after the first must be non-null.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new RuntimeChannel_c[0];
        }

        ModelRoot modelRoot = targets[0].getModelRoot();
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        Vector matches = new Vector();

        for (int i = 0; i < targets.length; i++) {
            synchronized (targets[i].backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968) {
                for (int j = 0; j < targets[i].backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.size(); j++) {
                    RuntimeChannel_c source = targets[i].backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.get(j);
                    // source will never be null?
                    if (source != null) {
                        if (test == null || test.evaluate(source)) {
                            matches.add(source);
                        }
                    }
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c target) {
        return getManyI_RCHsOnR2968IsInterfaceProviderTo(target, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c target, boolean loadComponent) {
        return getManyI_RCHsOnR2968IsInterfaceProviderTo(target, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c target, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2968IsInterfaceProviderTo(target, test, true);
    }

    /**
     * A null target gives an empty array; otherwise the single list is filtered under its lock.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceProviderTo(ComponentInstance_c target, ClassQueryInterface_c test, boolean loadComponent) {
        if (target == null) {
            return new RuntimeChannel_c[0];
        }
        ModelRoot modelRoot = target.getModelRoot();
        Vector matches = new Vector();
        synchronized (target.backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968) {
            for (int i = 0; i < target.backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.size(); i++) {
                RuntimeChannel_c source = target.backPointer_IsInterfaceProviderToRuntimeChannelIsInterfaceProviderTo_R2968.get(i);
                // source will never be null?
                if (source != null) {
                    if (test == null || test.evaluate(source)) {
                        matches.add(source);
                    }
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceRequirerOf(ComponentInstance_c[] targets) {
        return getOneI_RCHOnR2968IsInterfaceRequirerOf(targets, (ClassQueryInterface_c) null);
    }

    /**
     * Returns the first non-null result over targets in order, or null.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceRequirerOf(ComponentInstance_c[] targets, ClassQueryInterface_c test) {
        RuntimeChannel_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                ret_val = getOneI_RCHOnR2968IsInterfaceRequirerOf(targets[i], test);
            }
        }
        return ret_val;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceRequirerOf(ComponentInstance_c target) {
        return getOneI_RCHOnR2968IsInterfaceRequirerOf(target, (ClassQueryInterface_c) null);
    }

    /**
     * Dereferences target without a null check, so target must be non-null here.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceRequirerOf(ComponentInstance_c target, boolean loadComponent) {
        return getOneI_RCHOnR2968IsInterfaceRequirerOf(target.getModelRoot(), target, null, loadComponent);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceRequirerOf(ComponentInstance_c target, ClassQueryInterface_c test) {
        if (target != null) {
            return getOneI_RCHOnR2968IsInterfaceRequirerOf(target.getModelRoot(), target, test);
        }
        return null;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceRequirerOf(ModelRoot modelRoot, ComponentInstance_c target, ClassQueryInterface_c test) {
        return getOneI_RCHOnR2968IsInterfaceRequirerOf(modelRoot, target, test, true);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2968IsInterfaceRequirerOf(ModelRoot modelRoot, ComponentInstance_c target, ClassQueryInterface_c test, boolean loadComponent) {
        return find_getOneI_RCHOnR2968IsInterfaceRequirerOf(modelRoot, target, test);
    }

    /**
     * Scans the component instance's IsInterfaceRequirerOf back-pointer list under its lock; the
     * first channel accepted by test wins.
     */
    private static RuntimeChannel_c find_getOneI_RCHOnR2968IsInterfaceRequirerOf(ModelRoot modelRoot, ComponentInstance_c target, ClassQueryInterface_c test) {
        if (target != null) {
            synchronized (target.backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968) {
                for (int i = 0;
                    i < target.backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.size(); i++) {
                    RuntimeChannel_c source = target.backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.get(i);
                    // source will never be null?
                    if (source != null) {
                        // if no test is supplied then return the first found
                        if (test == null || test.evaluate(source)) {
                            return source;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c[] targets) {
        return getManyI_RCHsOnR2968IsInterfaceRequirerOf(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c[] targets, boolean loadComponent) {
        return getManyI_RCHsOnR2968IsInterfaceRequirerOf(targets, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c[] targets, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2968IsInterfaceRequirerOf(targets, test, true);
    }

    /**
     * Gathers accepted channels from each component instance's IsInterfaceRequirerOf list, one
     * lock at a time.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new RuntimeChannel_c[0];
        }

        ModelRoot modelRoot = targets[0].getModelRoot();
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        Vector matches = new Vector();

        for (int i = 0; i < targets.length; i++) {
            synchronized (targets[i].backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968) {
                for (int j = 0; j < targets[i].backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.size(); j++) {
                    RuntimeChannel_c source = targets[i].backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.get(j);
                    // source will never be null?
                    if (source != null) {
                        if (test == null || test.evaluate(source)) {
                            matches.add(source);
                        }
                    }
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c target) {
        return getManyI_RCHsOnR2968IsInterfaceRequirerOf(target, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c target, boolean loadComponent) {
        return getManyI_RCHsOnR2968IsInterfaceRequirerOf(target, null, loadComponent);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c target, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2968IsInterfaceRequirerOf(target, test, true);
    }

    /**
     * A null target gives an empty array; otherwise the single list is filtered under its lock.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2968IsInterfaceRequirerOf(ComponentInstance_c target, ClassQueryInterface_c test, boolean loadComponent) {
        if (target == null) {
            return new RuntimeChannel_c[0];
        }
        ModelRoot modelRoot = target.getModelRoot();
        Vector matches = new Vector();
        synchronized (target.backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968) {
            for (int i = 0; i < target.backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.size(); i++) {
                RuntimeChannel_c source = target.backPointer_IsInterfaceRequirerOfRuntimeChannelIsInterfaceRequirerOf_R2968.get(i);
                // source will never be null?
                if (source != null) {
                    if (test == null || test.evaluate(source)) {
                        matches.add(source);
                    }
                }
            }
        }
        if (matches.size() > 0) {
            RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
            matches.copyInto(ret_set);
            return ret_set;
        } else {
            return new RuntimeChannel_c[0];
        }
    }

    /**
     * Relates from the other end: target's RequirerRuntimeChannel becomes this channel, and this
     * channel's back pointer becomes target. Events are fired.
     */
    public void relateAcrossR2973ToProvider(RuntimeChannel_c target) {
        if (target == null) {
            return;
        }
        target.relateAcrossR2973ToRequirer(this, true);
    }

    public void relateAcrossR2973ToProvider(RuntimeChannel_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        target.relateAcrossR2973ToRequirer(this, notifyChanges);
    }

    /**
     * Overwrites any earlier back pointer without clearing anything on the channel that held it.
     */
    public void setBackPointerR2973ToProvider(RuntimeChannel_c target) {
        backPointer_ProviderRuntimeChannelProvider_R2973 = target;
    }

    /**
     * Asks target to unlink its RequirerRuntimeChannel from this channel; target's own guards
     * decide whether anything changes.
     */
    public void unrelateAcrossR2973FromProvider(RuntimeChannel_c target) {
        if (target == null) {
            return;
        }
        target.unrelateAcrossR2973FromRequirer(this, true);
    }

    public void unrelateAcrossR2973FromProvider(RuntimeChannel_c target, boolean notifyChanges) {
        if (target == null) {
            return;
        }
        target.unrelateAcrossR2973FromRequirer(this, notifyChanges);
    }

    /**
     * Clears only when target is the recorded channel, so a clear from a channel that has since
     * been replaced leaves the newer pointer in place.
     */
    public void clearBackPointerR2973ToProvider(RuntimeChannel_c target) {
        if (target == backPointer_ProviderRuntimeChannelProvider_R2973) {
            backPointer_ProviderRuntimeChannelProvider_R2973 = null;
        }
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Requirer(RuntimeChannel_c[] targets) {
        return getOneI_RCHOnR2973Requirer(targets, (ClassQueryInterface_c) null);
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Requirer(RuntimeChannel_c[] targets, ClassQueryInterface_c test) {
        return getOneI_RCHOnR2973Requirer(targets, test, true);
    }

    /**
     * With a test, each candidate is fetched with loadComponent true and then checked. Without
     * one, the caller's flag is passed on and the first non-null result wins. Either way the loop
     * stops at the first accepted channel.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2973Requirer(RuntimeChannel_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
        RuntimeChannel_c ret_val = null;
        if (targets != null) {
            for (int i = 0; i < targets.length && ret_val == null; i++) {
                if(test != null){
                    RuntimeChannel_c candidate_val = getOneI_RCHOnR2973Requirer(targets[i], true);
                    if(candidate_val != null && test.evaluate(candidate_val)){
                        ret_val = candidate_val;
                        break;
                    }
                }
                else{
                    ret_val = getOneI_RCHOnR2973Requirer(targets[i],loadComponent);
                    if(ret_val != null){
                        break;
                    }
                }
            }
        }
        return ret_val;
    }

    public static RuntimeChannel_c getOneI_RCHOnR2973Requirer(RuntimeChannel_c target) {
        return getOneI_RCHOnR2973Requirer(target, true);
    }

    /**
     * Returns target's RequirerRuntimeChannel directly; a null target gives null.
     */
    public static RuntimeChannel_c getOneI_RCHOnR2973Requirer(RuntimeChannel_c target, boolean loadComponent) {
        if (target != null) {
            return target.RequirerRuntimeChannel;
        }
        return null;
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Requirer(RuntimeChannel_c[] targets, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2973Requirer(targets, test, true);
    }

    /**
     * A LinkedHashSet drops repeats and keeps first-seen order: if channels A and B both point to
     * C, the result is just [C]. Every element must be non-null, since its RequirerRuntimeChannel
     * is read before the null test.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Requirer(RuntimeChannel_c[] targets, ClassQueryInterface_c test, boolean loadComponent) {
        if (targets == null || targets.length == 0 || targets[0] == null) {
            return new RuntimeChannel_c[0];
        }

        LinkedHashSet<RuntimeChannel_c> elementsSet = new LinkedHashSet<RuntimeChannel_c>();

        for (int i = 0; i < targets.length; i++) {
            RuntimeChannel_c associate = targets[i].RequirerRuntimeChannel;
            if (targets[i] != null && associate != null && (test == null || test.evaluate(associate))) {
                elementsSet.add(associate);
            }
        }
        RuntimeChannel_c[] result = new RuntimeChannel_c[elementsSet.size()];
        elementsSet.toArray(result);
        return result;
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Requirer(RuntimeChannel_c[] targets) {
        return getManyI_RCHsOnR2973Requirer(targets, (ClassQueryInterface_c) null);
    }

    /**
     * Wraps a single target in an array; a null target gives an empty array.
     */
    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Requirer(RuntimeChannel_c target, ClassQueryInterface_c test, boolean loadComponent) {
        if (target != null) {
            RuntimeChannel_c[] targetArray = new RuntimeChannel_c[1];
            targetArray[0] = target;
            return getManyI_RCHsOnR2973Requirer(targetArray, test, loadComponent);
        } else {
            RuntimeChannel_c[] result = new RuntimeChannel_c[0];
            return result;
        }
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Requirer(RuntimeChannel_c target, ClassQueryInterface_c test) {
        return getManyI_RCHsOnR2973Requirer(target, test, true);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Requirer(RuntimeChannel_c target) {
        return getManyI_RCHsOnR2973Requirer(target, (ClassQueryInterface_c) null, true);
    }

    public static RuntimeChannel_c[] getManyI_RCHsOnR2973Requirer(RuntimeChannel_c target, boolean loadComponent) {
        return getManyI_RCHsOnR2973Requirer(target, null, loadComponent);
    }


    /**
     * Relates without proxy relating.
     */
    public void batchRelate(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
        batchRelate(modelRoot, false, notifyChanges, searchAllRoots);
    }
    /**
     * Restores each missing link from its cached key. The search order is the given root, then the
     * default Ooaofooa root, then every non-compare root in turn, stopping at the first hit; the
     * last step runs only when searchAllRoots is set and the given root is not a compare root.
     */
    public void batchRelate(ModelRoot modelRoot, boolean relateProxies, boolean notifyChanges, boolean searchAllRoots) {
        InstanceList instances = null;
        ModelRoot baseRoot = modelRoot;
        Satisfaction_c relInst1902 = null;
        RuntimeChannel_c relInst1903 = null;
        Delegation_c relInst1904 = null;
        ComponentInstance_c relInst1905 = null;
        ComponentInstance_c relInst1906 = null;
        // Satisfaction_c Runtime Channel Is Implemented At Runtime By -- 2969
        if (ImplementsSatisfaction == null) {
            instances = baseRoot.getInstanceList(Satisfaction_c.class);
            relInst1902 = (Satisfaction_c)instances.get(new Object[]{m_satisfaction_id});
            if (relInst1902 == null) {
                instances = Ooaofooa.getDefaultInstance().getInstanceList(Satisfaction_c.class);
                relInst1902 = (Satisfaction_c)instances.get(new Object[]{m_satisfaction_id});
            }
            // Compare roots are excluded both as the starting root for the wide search and as
            // roots visited during it.
            if (relInst1902 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
                Ooaofooa[] roots = Ooaofooa.getInstances();
                for (int i = 0; i < roots.length; ++i) {
                    if( ! roots[i].isCompareRoot() ) {
                        instances = roots[i].getInstanceList(Satisfaction_c.class);
                        relInst1902 = (Satisfaction_c)instances.get(new Object[]{m_satisfaction_id});
                        if (relInst1902 != null) {
                            break;
                        }
                    }
                }
            }
            // Links when relateProxies is set or this channel is not a proxy, so by default a
            // proxy channel stays unlinked.
            if (relInst1902 != null && 
            (relateProxies || !isProxy() || (RuntimeChannel_c.inSameComponent(this, relInst1902) && !isProxy()) ) )  {
                // The satisfaction performs the relate with this channel as its argument.
                relInst1902.relateAcrossR2969To(this, notifyChanges);
            }
        }
        // RuntimeChannel_c Runtime Channel Next Provider Channel -- 2973
        if (RequirerRuntimeChannel == null) {
            instances = baseRoot.getInstanceList(RuntimeChannel_c.class);
            relInst1903 = (RuntimeChannel_c)instances.get(new Object[]{m_next_provider_channel_id});
            if (relInst1903 == null) {
                instances = Ooaofooa.getDefaultInstance().getInstanceList(RuntimeChannel_c.class);
                relInst1903 = (RuntimeChannel_c)instances.get(new Object[]{m_next_provider_channel_id});
            }
            if (relInst1903 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
                Ooaofooa[] roots = Ooaofooa.getInstances();
                for (int i = 0; i < roots.length; ++i) {
                    if( ! roots[i].isCompareRoot() ) {
                        instances = roots[i].getInstanceList(RuntimeChannel_c.class);
                        relInst1903 = (RuntimeChannel_c)instances.get(new Object[]{m_next_provider_channel_id});
                        if (relInst1903 != null) {
                            break;
                        }
                    }
                }
            }
            if (relInst1903 != null && 
            (relateProxies || !isProxy() || (RuntimeChannel_c.inSameComponent(this, relInst1903) && !isProxy()) ) )  {
                // The found channel's relateAcrossR2973ToProvider calls back into this channel's
                // relateAcrossR2973ToRequirer. Example: if this channel's next provider id equals
                // C's channel id, afterwards RequirerRuntimeChannel is C and C's back pointer is
                // this channel.
                relInst1903.relateAcrossR2973ToProvider(this, notifyChanges);
            }
        }
        // Delegation_c Runtime Channel Is Implemented At Runtime By -- 2972
        if (ImplementsDelegation == null) {
            instances = baseRoot.getInstanceList(Delegation_c.class);
            relInst1904 = (Delegation_c)instances.get(new Object[]{m_delegation_id});
            if (relInst1904 == null) {
                instances = Ooaofooa.getDefaultInstance().getInstanceList(Delegation_c.class);
                relInst1904 = (Delegation_c)instances.get(new Object[]{m_delegation_id});
            }
            if (relInst1904 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
                Ooaofooa[] roots = Ooaofooa.getInstances();
                for (int i = 0; i < roots.length; ++i) {
                    if( ! roots[i].isCompareRoot() ) {
                        instances = roots[i].getInstanceList(Delegation_c.class);
                        relInst1904 = (Delegation_c)instances.get(new Object[]{m_delegation_id});
                        if (relInst1904 != null) {
                            break;
                        }
                    }
                }
            }
            if (relInst1904 != null && 
            (relateProxies || !isProxy() || (RuntimeChannel_c.inSameComponent(this, relInst1904) && !isProxy()) ) )  {
                relInst1904.relateAcrossR2972To(this, notifyChanges);
            }
        }
        // ComponentInstance_c Runtime Channel Is Interface Requirer Of -- 2968
        relInst1905 = null;
        instances = baseRoot.getInstanceList(ComponentInstance_c.class);
        // The lookup uses m_execution_engine_id, the key cached for the IsInterfaceProviderTo
        // link.
        relInst1905 = (ComponentInstance_c)instances.get(new Object[]{m_execution_engine_id});
        if (relInst1905 == null) {
            instances = Ooaofooa.getDefaultInstance().getInstanceList(ComponentInstance_c.class);
            relInst1905 = (ComponentInstance_c)instances.get(new Object[]{m_execution_engine_id});
        }
        if (relInst1905 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
            Ooaofooa[] roots = Ooaofooa.getInstances();
            for (int i = 0; i < roots.length; ++i) {
                if( ! roots[i].isCompareRoot() ) {
                    instances = roots[i].getInstanceList(ComponentInstance_c.class);
                    relInst1905 = (ComponentInstance_c)instances.get(new Object[]{m_execution_engine_id});
                    if (relInst1905 != null) {
                        break;
                    }
                }
            }
        }
        if (relInst1905 != null && 
        (relateProxies || !isProxy() || (RuntimeChannel_c.inSameComponent(this, relInst1905) && !isProxy()) ) )  {
            relInst1905.relateAcrossR2968ToIsInterfaceProviderTo(this, notifyChanges);
        }
        // ComponentInstance_c Runtime Channel Is Interface Provider To -- 2968
        relInst1906 = null;
        instances = baseRoot.getInstanceList(ComponentInstance_c.class);
        // The lookup uses m_other_execution_engine_id, the key cached for the
        // IsInterfaceRequirerOf link.
        relInst1906 = (ComponentInstance_c)instances.get(new Object[]{m_other_execution_engine_id});
        if (relInst1906 == null) {
            instances = Ooaofooa.getDefaultInstance().getInstanceList(ComponentInstance_c.class);
            relInst1906 = (ComponentInstance_c)instances.get(new Object[]{m_other_execution_engine_id});
        }
        if (relInst1906 == null && searchAllRoots && !baseRoot.isCompareRoot()) {
            Ooaofooa[] roots = Ooaofooa.getInstances();
            for (int i = 0; i < roots.length; ++i) {
                if( ! roots[i].isCompareRoot() ) {
                    instances = roots[i].getInstanceList(ComponentInstance_c.class);
                    relInst1906 = (ComponentInstance_c)instances.get(new Object[]{m_other_execution_engine_id});
                    if (relInst1906 != null) {
                        break;
                    }
                }
            }
        }
        if (relInst1906 != null && 
        (relateProxies || !isProxy() || (RuntimeChannel_c.inSameComponent(this, relInst1906) && !isProxy()) ) )  {
            relInst1906.relateAcrossR2968ToIsInterfaceRequirerOf(this, notifyChanges);
        }
    }

    /**
     * Unlinks the five outgoing references in a fixed order, passing notifyChanges through. Each
     * partner is captured first because the unrelate call nulls the field, and removeRef is then
     * called on the captured partner. Back pointers other channels hold to this one are not
     * cleared here.
     */
    public void batchUnrelate(boolean notifyChanges) {
        NonRootModelElement inst = null;
        inst = ImplementsSatisfaction;
        unrelateAcrossR2969From(ImplementsSatisfaction, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
        inst = RequirerRuntimeChannel;
        unrelateAcrossR2973FromRequirer(RequirerRuntimeChannel, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
        inst = ImplementsDelegation;
        unrelateAcrossR2972From(ImplementsDelegation, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
        inst = IsInterfaceProviderToComponentInstance;
        unrelateAcrossR2968FromIsInterfaceProviderTo(IsInterfaceProviderToComponentInstance, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
        inst = IsInterfaceRequirerOfComponentInstance;
        unrelateAcrossR2968FromIsInterfaceRequirerOf(IsInterfaceRequirerOfComponentInstance, notifyChanges);
        if (inst != null) {
            inst.removeRef();
        }
    }

    /**
     * Runs without proxy relating. Here relateProxies is the last parameter, while in the instance
     * batchRelate it comes second.
     */
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots) {
        batchRelateAll( modelRoot, notifyChanges, searchAllRoots, false);
    }
    /**
     * Calls batchRelate on every channel in the root while holding the instance list lock for the
     * whole pass.
     */
    public static void batchRelateAll(ModelRoot modelRoot, boolean notifyChanges, boolean searchAllRoots, boolean relateProxies) {
        RuntimeChannel_c inst = null;
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        synchronized(instances) {
            Iterator<NonRootModelElement> cursor = instances.iterator();
            while(cursor.hasNext()) {
                inst = (RuntimeChannel_c)cursor.next();
                inst.batchRelate(modelRoot, relateProxies, notifyChanges, searchAllRoots);
            }
        }
    }
    /**
     * Deletes every channel in the root without the dispose checks. It walks from the highest
     * index down to 0, so each remaining index is still valid if a deletion drops an entry from
     * this list.
     */
    public static void clearInstances(ModelRoot modelRoot) {
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        synchronized(instances) {
            int i = instances.size()-1;
            while( i >= 0 ) {
                RuntimeChannel_c inst = (RuntimeChannel_c)instances.get(i);
                inst.delete_unchecked();
                i = i-1;
            }
        }
    }

    /**
     * Returns the first channel in list order that passes test, or null.
     */
    public static RuntimeChannel_c RuntimeChannelInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        RuntimeChannel_c result = findRuntimeChannelInstance(modelRoot, test, loadComponent);
        return result;
    }

    /**
     * Returns the first instance accepted by test, or simply the first instance when test is null;
     * an empty list gives null. loadComponent is not used.
     */
    private static RuntimeChannel_c findRuntimeChannelInstance(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        synchronized(instances) {
            for (int i = 0; i < instances.size(); i++) {
                RuntimeChannel_c x = (RuntimeChannel_c)instances.get(i);
                if (test == null || test.evaluate(x)) {
                    return x;
                }
            }
        }
        return null;
    }

    public static RuntimeChannel_c RuntimeChannelInstance(ModelRoot modelRoot, ClassQueryInterface_c test) {
        return RuntimeChannelInstance(modelRoot, test, true);
    }

    public static RuntimeChannel_c RuntimeChannelInstance(ModelRoot modelRoot) {
        return RuntimeChannelInstance(modelRoot, (ClassQueryInterface_c) null, true);
    }

    /**
     * The result array is built while the lock is still held, so it is a snapshot of the list at
     * that moment.
     */
    public static RuntimeChannel_c[] RuntimeChannelInstances(ModelRoot modelRoot, ClassQueryInterface_c test, boolean loadComponent) {
        InstanceList instances = modelRoot.getInstanceList(RuntimeChannel_c.class);
        Vector matches = new Vector();
        synchronized(instances) {
            for (int i = 0; i < instances.size(); i++) {
                RuntimeChannel_c x = (RuntimeChannel_c)instances.get(i);
                if (test == null || test.evaluate(x)) {
                    matches.add(x);
                }
            }
            if (matches.size() > 0) {
                RuntimeChannel_c[] ret_set = new RuntimeChannel_c[matches.size()];
                matches.copyInto(ret_set);
                return ret_set;
            } else {
                return new RuntimeChannel_c[0];
            }
        }
    }

    public static RuntimeChannel_c[] RuntimeChannelInstances(ModelRoot modelRoot, ClassQueryInterface_c test) {
        return RuntimeChannelInstances(modelRoot, test, true);
    }

    public static RuntimeChannel_c[] RuntimeChannelInstances(ModelRoot modelRoot) {
        return RuntimeChannelInstances(modelRoot, (ClassQueryInterface_c) null, true);
    }

    public boolean delete() {
        // The superclass delete runs first and its result is returned unchanged. The checks that
        // follow only report links still present; they never stop the deletion.
        boolean result = super.delete();

        // report relationships that were not torn down before deletion
        boolean delete_error = false;
        String errorMsg = "The following relationships were not torn down by the Runtime Channel.dispose call: ";
        // Each lookup passes false for loadComponent. R2973 is checked in both directions, so a
        // channel linked both ways lists 2973 twice, for example a suffix of "2969 2973 2973 ".
        Satisfaction_c testR2969Inst = Satisfaction_c.getOneC_SFOnR2969(this, false);
        if(testR2969Inst != null){
            delete_error = true;
            errorMsg += "2969 ";
        }
        RuntimeChannel_c testR2973Inst = RuntimeChannel_c.getOneI_RCHOnR2973Provider(this, false);
        if(testR2973Inst != null){
            delete_error = true;
            errorMsg += "2973 ";
        }
        testR2973Inst = RuntimeChannel_c.getOneI_RCHOnR2973Requirer(this, false);
        if(testR2973Inst != null){
            delete_error = true;
            errorMsg += "2973 ";
        }
        Delegation_c testR2972Inst = Delegation_c.getOneC_DGOnR2972(this, false);
        if(testR2972Inst != null){
            delete_error = true;
            errorMsg += "2972 ";
        }
        ComponentInstance_c testR2968Inst = ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceProviderTo(this, false);
        if(testR2968Inst != null){
            delete_error = true;
            errorMsg += "2968 ";
        }
        testR2968Inst = ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceRequirerOf(this, false);
        if(testR2968Inst != null){
            delete_error = true;
            errorMsg += "2968 ";
        }
        // With debugging on, the message goes to the model log; otherwise it is logged as an error
        // with a stack trace.
        if(delete_error){
            if (CorePlugin.getDefault().isDebugging()) {
                Ooaofooa.log.println(7, "Runtime Channel", errorMsg);
            } else {
                Exception e = new Exception();
                e.fillInStackTrace();
                CorePlugin.logError(errorMsg, e);
            }
        }
        return result;
    }

    /**
     * Shared by every RuntimeChannel_c; the no-argument constructor draws fresh channel ids from
     * it.
     */
    private static IdAssigner idAssigner = new IdAssigner();

    public IdAssigner getIdAssigner() {
        return RuntimeChannel_c.idAssigner;
    }

    public static IdAssigner getIdAssigner_() {
        return idAssigner;
    }

    /**
     * Matching is exact and case-sensitive: only these six attribute names give true.
     */
    public boolean isUUID(String attributeName) {
        if (attributeName.equals("channel_id")) {
            return true;
        }
        if (attributeName.equals("next_provider_channel_id")) {
            return true;
        }
        if (attributeName.equals("execution_engine_id")) {
            return true;
        }
        if (attributeName.equals("other_execution_engine_id")) {
            return true;
        }
        if (attributeName.equals("satisfaction_id")) {
            return true;
        }
        if (attributeName.equals("delegation_id")) {
            return true;
        }
        return false;
    }

    /**
     * Falls back to computing the 28-bit value from the channel id when the stored value is 0 and
     * the id is not NULL_UUID. The computed value is not stored, so it is recomputed on each call.
     */
    public long getChannel_idLongBased() {
        if (m_channel_idLongBased == 0 && !IdAssigner.NULL_UUID.equals(m_channel_id)) {
            return (m_channel_id.getLeastSignificantBits() & 0xfffffffL);
        }
        return m_channel_idLongBased;
    }

    public UUID getChannel_id() {
        return m_channel_id;
    }

    /**
     * Only the field changes. The instance map key and the unique id registered at construction
     * are not updated here.
     */
    public void setChannel_id(UUID newValue) {
        m_channel_id = IdAssigner.preprocessUUID(newValue);
    }

    /**
     * Read from the linked channel rather than the cached key, so this is 0 while unlinked.
     */
    public long getNext_provider_channel_idLongBased() {
        if (RequirerRuntimeChannel != null) {
            return RequirerRuntimeChannel.getChannel_idLongBased();
        }
        return 0;
    }

    /**
     * While linked, returns the partner's current channel id, except in a compare root with a
     * proxy partner, where the cached key is used. Unlinked, it returns NULL_UUID whatever the
     * cached key holds.
     */
    public UUID getNext_provider_channel_id() {
        if (RequirerRuntimeChannel != null) {
            if(getModelRoot().isCompareRoot() &&
                    RequirerRuntimeChannel.isProxy()){
                return getNext_provider_channel_idCachedValue();
            }
            return RequirerRuntimeChannel.getChannel_id();
        }
        return IdAssigner.NULL_UUID;
    }

    /**
     * Prefers the stored key and falls back to the live getter only when the key is NULL_UUID.
     * Example: after unlinking from C, the key still holds C's id, so this returns it while
     * getNext_provider_channel_id returns NULL_UUID.
     */
    public UUID getNext_provider_channel_idCachedValue() {
        if (!IdAssigner.NULL_UUID.equals(m_next_provider_channel_id)) {
            return m_next_provider_channel_id;
        }
        return getNext_provider_channel_id();
    }

    /**
     * Returns without an event when the new value equals the current one or both are null.
     * Otherwise the delta records the old and new values before the field is overwritten, and is
     * then fired. Links are untouched, so the new value affects only cached reads and the next
     * batchRelate.
     */
    public void setNext_provider_channel_id(UUID newValue) {
        if (newValue != null) {
            if (newValue.equals(m_next_provider_channel_id)) {
                return;
            }
        } else {
            if (m_next_provider_channel_id == null) {
                return;
            } else if (m_next_provider_channel_id.equals(newValue)) {
                return;
            }
        }

        AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
                "Next_provider_channel_id", m_next_provider_channel_id, newValue, false);
          m_next_provider_channel_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }

    /**
     * Comes from the IsInterfaceProviderTo component instance, or 0 when none is linked.
     */
    public long getExecution_engine_idLongBased() {
        if (IsInterfaceProviderToComponentInstance != null) {
            return IsInterfaceProviderToComponentInstance.getExecution_engine_idLongBased();
        }
        return 0;
    }

    /**
     * Returns the linked component instance's execution engine id, or the cached key in a compare
     * root when that instance is a proxy. Unlinked, it returns NULL_UUID.
     */
    public UUID getExecution_engine_id() {
        if (IsInterfaceProviderToComponentInstance != null) {
            if(getModelRoot().isCompareRoot() &&
                    IsInterfaceProviderToComponentInstance.isProxy()){
                return getExecution_engine_idCachedValue();
            }
            return IsInterfaceProviderToComponentInstance.getExecution_engine_id();
        }
        return IdAssigner.NULL_UUID;
    }

    /**
     * Returns the cached key unless it is NULL_UUID, in which case the live getter decides.
     */
    public UUID getExecution_engine_idCachedValue() {
        if (!IdAssigner.NULL_UUID.equals(m_execution_engine_id)) {
            return m_execution_engine_id;
        }
        return getExecution_engine_id();
    }

    /**
     * Same equality and null rules as the other id setters. The change event is fired only after
     * the field holds the normalized value.
     */
    public void setExecution_engine_id(UUID newValue) {
        if (newValue != null) {
            if (newValue.equals(m_execution_engine_id)) {
                return;
            }
        } else {
            if (m_execution_engine_id == null) {
                return;
            } else if (m_execution_engine_id.equals(newValue)) {
                return;
            }
        }

        AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
                "Execution_engine_id", m_execution_engine_id, newValue, false);
          m_execution_engine_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }

    /**
     * Comes from the IsInterfaceRequirerOf component instance, or 0 when none is linked.
     */
    public long getOther_execution_engine_idLongBased() {
        if (IsInterfaceRequirerOfComponentInstance != null) {
            return IsInterfaceRequirerOfComponentInstance.getExecution_engine_idLongBased();
        }
        return 0;
    }

    /**
     * Returns the IsInterfaceRequirerOf instance's execution engine id; in a compare root with a
     * proxy partner it returns the cached key, and unlinked it returns NULL_UUID.
     */
    public UUID getOther_execution_engine_id() {
        if (IsInterfaceRequirerOfComponentInstance != null) {
            if(getModelRoot().isCompareRoot() &&
                    IsInterfaceRequirerOfComponentInstance.isProxy()){
                return getOther_execution_engine_idCachedValue();
            }
            return IsInterfaceRequirerOfComponentInstance.getExecution_engine_id();
        }
        return IdAssigner.NULL_UUID;
    }

    /**
     * Returns the cached key unless it is NULL_UUID, in which case the live getter decides.
     */
    public UUID getOther_execution_engine_idCachedValue() {
        if (!IdAssigner.NULL_UUID.equals(m_other_execution_engine_id)) {
            return m_other_execution_engine_id;
        }
        return getOther_execution_engine_id();
    }

    /**
     * Changes only the cached key and fires an attribute change; the linked component instance is
     * not affected.
     */
    public void setOther_execution_engine_id(UUID newValue) {
        if (newValue != null) {
            if (newValue.equals(m_other_execution_engine_id)) {
                return;
            }
        } else {
            if (m_other_execution_engine_id == null) {
                return;
            } else if (m_other_execution_engine_id.equals(newValue)) {
                return;
            }
        }

        AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
                "Other_execution_engine_id", m_other_execution_engine_id, newValue, false);
          m_other_execution_engine_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }

    /**
     * Comes from the linked satisfaction, or 0 when none is linked.
     */
    public long getSatisfaction_idLongBased() {
        if (ImplementsSatisfaction != null) {
            return ImplementsSatisfaction.getIdLongBased();
        }
        return 0;
    }

    /**
     * Returns the linked satisfaction's id, or the cached key in a compare root when that
     * satisfaction is a proxy. Unlinked, it returns NULL_UUID.
     */
    public UUID getSatisfaction_id() {
        if (ImplementsSatisfaction != null) {
            if(getModelRoot().isCompareRoot() &&
                    ImplementsSatisfaction.isProxy()){
                return getSatisfaction_idCachedValue();
            }
            return ImplementsSatisfaction.getId();
        }
        return IdAssigner.NULL_UUID;
    }

    /**
     * Returns the cached key unless it is NULL_UUID, in which case the live getter decides.
     */
    public UUID getSatisfaction_idCachedValue() {
        if (!IdAssigner.NULL_UUID.equals(m_satisfaction_id)) {
            return m_satisfaction_id;
        }
        return getSatisfaction_id();
    }

    /**
     * Changes only the cached key used by batchRelate and by cached reads, and fires an attribute
     * change.
     */
    public void setSatisfaction_id(UUID newValue) {
        if (newValue != null) {
            if (newValue.equals(m_satisfaction_id)) {
                return;
            }
        } else {
            if (m_satisfaction_id == null) {
                return;
            } else if (m_satisfaction_id.equals(newValue)) {
                return;
            }
        }

        AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
                "Satisfaction_id", m_satisfaction_id, newValue, false);
          m_satisfaction_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }

    /**
     * Comes from the linked delegation, or 0 when none is linked.
     */
    public long getDelegation_idLongBased() {
        if (ImplementsDelegation != null) {
            return ImplementsDelegation.getIdLongBased();
        }
        return 0;
    }

    /**
     * Returns the linked delegation's id, or the cached key in a compare root when that delegation
     * is a proxy. Unlinked, it returns NULL_UUID.
     */
    public UUID getDelegation_id() {
        if (ImplementsDelegation != null) {
            if(getModelRoot().isCompareRoot() &&
                    ImplementsDelegation.isProxy()){
                return getDelegation_idCachedValue();
            }
            return ImplementsDelegation.getId();
        }
        return IdAssigner.NULL_UUID;
    }

    /**
     * Returns the cached key unless it is NULL_UUID, in which case the live getter decides.
     */
    public UUID getDelegation_idCachedValue() {
        if (!IdAssigner.NULL_UUID.equals(m_delegation_id)) {
            return m_delegation_id;
        }
        return getDelegation_id();
    }

    /**
     * Changes only the cached key used by batchRelate and by cached reads, and fires an attribute
     * change.
     */
    public void setDelegation_id(UUID newValue) {
        if (newValue != null) {
            if (newValue.equals(m_delegation_id)) {
                return;
            }
        } else {
            if (m_delegation_id == null) {
                return;
            } else if (m_delegation_id.equals(newValue)) {
                return;
            }
        }

        AttributeChangeModelDelta change = new AttributeChangeModelDelta(1024, this,
                "Delegation_id", m_delegation_id, newValue, false);
          m_delegation_id = IdAssigner.preprocessUUID(newValue);
        Ooaofooa.getDefaultInstance().fireModelElementAttributeChanged(change);
    }

    /**
     * Logs entry and then returns at once unless PTC_MCC_ENABLED parses as true. Otherwise it
     * checks every channel in the root and ignores the individual results.
     */
    public static void checkClassConsistency(ModelRoot modelRoot) {
        Ooaofooa.log.println(
            2,
            "Runtime Channel",
            " Operation entered: Runtime Channel::checkClassConsistency");
        // If the environment variable indicating PTC is not set (MCC)
        if (!Boolean.valueOf(System
                .getenv("PTC_MCC_ENABLED"))) {
            return;
        }
        for (RuntimeChannel_c object : RuntimeChannel_c
                .RuntimeChannelInstances(modelRoot, null, false)) {
            object.checkConsistency();
        }
    }

    /* (non-Javadoc)
     * @see org.braterex.bp.core.common.NonRootModelElement#checkConsistency()
     */
    @Override
    public boolean checkConsistency() {
        // Reports success without checking unless PTC_MCC_ENABLED parses as true. Each failing
        // block logs and sets the result to false, but later blocks still run, so one call can
        // report several problems.
        Ooaofooa.log.println(
            2,
            "Runtime Channel",
            " Operation entered: Runtime Channel::checkConsistency");
        // If the environment variable indicating PTC is not set (MCC)
        if (!Boolean.valueOf(System
                .getenv("PTC_MCC_ENABLED"))) {
            return true;
        }
        ModelRoot modelRoot = getModelRoot();
        boolean retval = true;
        { // Verify Identifier [Channel_Id]
            // The channel id must match exactly one instance in the root. Zero means this instance
            // is absent from its own root's list; more than one means duplicate ids.
            RuntimeChannel_c[] objs1907 = RuntimeChannel_c.RuntimeChannelInstances(
                modelRoot,
                new RuntimeChannel_c_test1908_c(getChannel_id()));
            if (objs1907.length == 0) {
                if (CorePlugin.getDefault().isDebugging()) { 
                   Ooaofooa.log.println(8, "Runtime Channel", 
                        "Consistency: Object: Runtime Channel: Cardinality of an identifier is zero. Actual Value: " +
                        Integer.toString(objs1907.length));
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(
                        "Consistency: Object: Runtime Channel: Cardinality of an identifier is zero. Actual Value: " +
                        Integer.toString(objs1907.length), e);
                }
                retval = false;
            }
            if (objs1907.length > 1) {
                StringBuilder message = new StringBuilder();
                message.append("Consistency: Object: Runtime Channel: Cardinality of an identifier is greater than 1. Actual Value: ")
                    .append(Integer.toString(objs1907.length))
                    .append(" Channel_Id: ")
                    .append("Not Printable");
                if (CorePlugin.getDefault().isDebugging()) {
                    Ooaofooa.log.println(8, "Runtime Channel", message.toString());
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(message.toString(), e);
                }
                retval = false;
            }
        }
        { // Verify Identifier [Execution_Engine_ID, other_Execution_Engine_ID, Satisfaction_Id]
            // The triple of execution engine id, other execution engine id and satisfaction id
            // must also be unique. The values come from the live getters, so two unlinked channels
            // in one root both show three NULL_UUIDs and fail here.
            RuntimeChannel_c[] objs1910 = RuntimeChannel_c.RuntimeChannelInstances(
                modelRoot,
                new RuntimeChannel_c_test1911_c(
                    getExecution_engine_id(),
                    getOther_execution_engine_id(),
                    getSatisfaction_id()));
            if (objs1910.length == 0) {
                if (CorePlugin.getDefault().isDebugging()) { 
                   Ooaofooa.log.println(8, "Runtime Channel", 
                        "Consistency: Object: Runtime Channel: Cardinality of an identifier is zero. Actual Value: " +
                        Integer.toString(objs1910.length));
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(
                        "Consistency: Object: Runtime Channel: Cardinality of an identifier is zero. Actual Value: " +
                        Integer.toString(objs1910.length), e);
                }
                retval = false;
            }
            if (objs1910.length > 1) {
                StringBuilder message = new StringBuilder();
                message.append("Consistency: Object: Runtime Channel: Cardinality of an identifier is greater than 1. Actual Value: ")
                    .append(Integer.toString(objs1910.length))
                    .append(" Execution_Engine_ID: ")
                    .append("Not Printable")
                    .append(" other_Execution_Engine_ID: ")
                    .append("Not Printable")
                    .append(" Satisfaction_Id: ")
                    .append("Not Printable");
                if (CorePlugin.getDefault().isDebugging()) {
                    Ooaofooa.log.println(8, "Runtime Channel", message.toString());
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(message.toString(), e);
                }
                retval = false;
            }
        }
        { // Verify Participation of 2973 [Runtime Channel_Next Provider Channel]
            // Counts channels whose channel id equals this channel's next provider id. Zero is
            // allowed because the link is optional; more than one is an error.
            RuntimeChannel_c[] objs1916 = RuntimeChannel_c.RuntimeChannelInstances(
                modelRoot,
                new RuntimeChannel_c_test1917_c(getNext_provider_channel_id()));
            if (objs1916.length > 1) {
                StringBuilder message = new StringBuilder();
                message.append("Consistency: Object: Runtime Channel: Association: 2973: Cardinality of a participant is greater than 1. Actual Value: ")
                    .append(Integer.toString(objs1916.length))
                    .append(" Next_provider_Channel_Id: ")
                    .append("Not Printable");
                if (CorePlugin.getDefault().isDebugging()) {
                    Ooaofooa.log.println(8, "Runtime Channel", message.toString());
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(message.toString(), e);
                }
                retval = false;
            }
        }
        { // Verify Participation of 2969 [Runtime Channel_Satisfaction Id]
            // Counts satisfactions carrying this channel's satisfaction id; more than one is an
            // error.
            Satisfaction_c[] objs1919 = Satisfaction_c.SatisfactionInstances(
                modelRoot,
                new Satisfaction_c_test1920_c(getSatisfaction_id()));
            if (objs1919.length > 1) {
                StringBuilder message = new StringBuilder();
                message.append("Consistency: Object: Runtime Channel: Association: 2969: Cardinality of a participant is greater than 1. Actual Value: ")
                    .append(Integer.toString(objs1919.length))
                    .append(" Satisfaction_Id: ")
                    .append("Not Printable");
                if (CorePlugin.getDefault().isDebugging()) {
                    Ooaofooa.log.println(8, "Runtime Channel", message.toString());
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(message.toString(), e);
                }
                retval = false;
            }
        }
        { // Verify Participation of 2972 [Runtime Channel_Delegation Id]
            // Counts delegations carrying this channel's delegation id; more than one is an error.
            Delegation_c[] objs1922 = Delegation_c.DelegationInstances(
                modelRoot,
                new Delegation_c_test1923_c(getDelegation_id()));
            if (objs1922.length > 1) {
                StringBuilder message = new StringBuilder();
                message.append("Consistency: Object: Runtime Channel: Association: 2972: Cardinality of a participant is greater than 1. Actual Value: ")
                    .append(Integer.toString(objs1922.length))
                    .append(" Delegation_Id: ")
                    .append("Not Printable");
                if (CorePlugin.getDefault().isDebugging()) {
                    Ooaofooa.log.println(8, "Runtime Channel", message.toString());
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(message.toString(), e);
                }
                retval = false;
            }
        }
        { // Verify Formalization of 2973 [Runtime Channel_Runtime Channel]
            // Counts channels whose next provider id is this channel's id. Example: if A and B
            // both have next provider C, checking C finds two and fails.
            RuntimeChannel_c[] objs1925 = RuntimeChannel_c.RuntimeChannelInstances(
                modelRoot,
                new RuntimeChannel_c_test1926_c(getChannel_id()));
            if (objs1925.length > 1) {
                StringBuilder message = new StringBuilder();
                message.append("Consistency: Object: Runtime Channel: Association: 2973: Cardinality of a formalizer is greater than 1. Actual Value: ")
                    .append(Integer.toString(objs1925.length));
                if (CorePlugin.getDefault().isDebugging()) {
                    Ooaofooa.log.println(8, "Runtime Channel", message.toString());
                } else {
                    Exception e = new Exception();
                    CorePlugin.logError(message.toString(), e);
                }
                retval = false;
            }
        }
        return retval;
    }
    /**
     * The query classes are non-static inner classes, so each needs an enclosing channel;
     * checkConsistency creates them for that reason. This one matches channels by channel id.
     */
    class RuntimeChannel_c_test1908_c implements ClassQueryInterface_c {
        private UUID m_p1909;
        RuntimeChannel_c_test1908_c(UUID p1909) {
            m_p1909 = p1909;
        }

        public boolean evaluate(Object candidate) {
            RuntimeChannel_c selected = (RuntimeChannel_c)candidate;
            boolean retval = false;
            retval = (selected.getChannel_id().equals(m_p1909));
            return retval;
        }
    }

    /**
     * Matches a channel on the three-part identifier checked in checkConsistency.
     */
    class RuntimeChannel_c_test1911_c implements ClassQueryInterface_c {
        private UUID m_p1912;
        private UUID m_p1913;
        private UUID m_p1914;
        RuntimeChannel_c_test1911_c(UUID p1912, UUID p1913, UUID p1914) {
            m_p1912 = p1912;
            m_p1913 = p1913;
            m_p1914 = p1914;
        }

        public boolean evaluate(Object candidate) {
            RuntimeChannel_c selected = (RuntimeChannel_c)candidate;
            boolean retval = false;
            // The non-short-circuit & evaluates all three comparisons, so each getter runs for
            // every candidate.
            retval = ((selected.getExecution_engine_id().equals(m_p1912)) & (selected.getOther_execution_engine_id().equals(m_p1913)) & (selected.getSatisfaction_id().equals(m_p1914)));
            return retval;
        }
    }

    /**
     * Matches by channel id, used to count targets of this channel's next provider id.
     */
    class RuntimeChannel_c_test1917_c implements ClassQueryInterface_c {
        private UUID m_p1918;
        RuntimeChannel_c_test1917_c(UUID p1918) {
            m_p1918 = p1918;
        }

        public boolean evaluate(Object candidate) {
            RuntimeChannel_c selected = (RuntimeChannel_c)candidate;
            boolean retval = false;
            retval = (selected.getChannel_id().equals(m_p1918));
            return retval;
        }
    }

    /**
     * Casts each candidate to Satisfaction_c, so it suits only queries over satisfaction lists.
     */
    class Satisfaction_c_test1920_c implements ClassQueryInterface_c {
        private UUID m_p1921;
        Satisfaction_c_test1920_c(UUID p1921) {
            m_p1921 = p1921;
        }

        public boolean evaluate(Object candidate) {
            Satisfaction_c selected = (Satisfaction_c)candidate;
            boolean retval = false;
            retval = (selected.getId().equals(m_p1921));
            return retval;
        }
    }

    /**
     * Casts each candidate to Delegation_c, so it suits only queries over delegation lists.
     */
    class Delegation_c_test1923_c implements ClassQueryInterface_c {
        private UUID m_p1924;
        Delegation_c_test1923_c(UUID p1924) {
            m_p1924 = p1924;
        }

        public boolean evaluate(Object candidate) {
            Delegation_c selected = (Delegation_c)candidate;
            boolean retval = false;
            retval = (selected.getId().equals(m_p1924));
            return retval;
        }
    }

    /**
     * Matches channels whose next provider id equals the given channel id; the getter returns
     * NULL_UUID for unlinked candidates.
     */
    class RuntimeChannel_c_test1926_c implements ClassQueryInterface_c {
        private UUID m_p1927;
        RuntimeChannel_c_test1926_c(UUID p1927) {
            m_p1927 = p1927;
        }

        public boolean evaluate(Object candidate) {
            RuntimeChannel_c selected = (RuntimeChannel_c)candidate;
            boolean retval = false;
            retval = (selected.getNext_provider_channel_id().equals(m_p1927));
            return retval;
        }
    }

    /**
     * Tears down links in order: satisfaction, delegation, the two component instance roles,
     * delegation again, then both R2973 directions, and deletes last. The deleted event fires only
     * when delete returns true.
     */
    public void Dispose() {
        Ooaofooa.log.println(
            2,
            "Runtime Channel",
            " Operation entered: RuntimeChannel::Dispose");
        getModelRoot();

        Satisfaction_c v_satisfaction = Satisfaction_c.getOneC_SFOnR2969(this);
        if(v_satisfaction != null){
            unrelateAcrossR2969From(v_satisfaction);
        }

        Delegation_c v_delegation = Delegation_c.getOneC_DGOnR2972(this);
        if(v_delegation != null){
            unrelateAcrossR2972From(v_delegation);
        }

        ComponentInstance_c v_requiringEngine = ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceRequirerOf(this);
        ComponentInstance_c v_providerEngine = ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceProviderTo(this);
        // Both R2968 roles are unlinked only when both are present. With just one linked, neither
        // is removed, and delete then reports 2968.
        if(v_requiringEngine != null && v_providerEngine != null){
            unrelateAcrossR2968FromIsInterfaceRequirerOf(v_requiringEngine);
            unrelateAcrossR2968FromIsInterfaceProviderTo(v_providerEngine);
        }

        // The delegation is looked up again after the component instance step and unlinked if a
        // link is found.
        v_delegation = Delegation_c.getOneC_DGOnR2972(this);
        if(v_delegation != null){
            unrelateAcrossR2972From(v_delegation);
        }

        // Both R2973 partners are read before either unlink. unrelateAcrossR2973FromProvider
        // clears the provider's RequirerRuntimeChannel that points here, and
        // unrelateAcrossR2973FromRequirer clears this channel's own link.
        RuntimeChannel_c v_provider = RuntimeChannel_c.getOneI_RCHOnR2973Provider(this);
        RuntimeChannel_c v_requirer = RuntimeChannel_c.getOneI_RCHOnR2973Requirer(this);
        if(v_provider != null){
            this.unrelateAcrossR2973FromProvider(v_provider);
        }
        if(v_requirer != null){
            this.unrelateAcrossR2973FromRequirer(v_requirer);
        }
        if(delete()){
            Ooaofooa.getDefaultInstance().fireModelElementDeleted(new BaseModelDelta(2048, this));
        }
        
    }

  /**
   * Adds nothing to the superclass lookup; whatever it returns, including null, is passed through.
   */
  public Object getAdapter(Class adapter) {
    Object superAdapter = super.getAdapter(adapter);
    if (superAdapter != null) {
      return superAdapter;
    }
    return null;
  }
}
