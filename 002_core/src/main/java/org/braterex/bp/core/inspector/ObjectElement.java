/*
 * Holds one row of an inspector's output: a named value of one of three kinds (plain attribute,
 * referential attribute or relation role), tied to the model element it was read from. Inspectors
 * build these and return them in arrays. Equality and hashing are keyed on the parent element, the
 * kind and the name, so the value and the accessor play no part in either.
 */
package org.braterex.bp.core.inspector;

import org.braterex.bp.core.common.NonRootModelElement;

public class ObjectElement {
    
    /**
     * The constructor accepts only these three codes and rejects any other type value.
     */
    public static final int ATTRIBUTE_ELEMENT = 0;
    public static final int REFERENTIAL_ATTRIBUTE_ELEMENT = 1;
    public static final int RELATION_ROLE_ELEMENT = 2;
    
    private String name;
    private int type;
    private Object value;
    private Object parent;
    private boolean userModifiable;
    
    private String valueAccessor;
    
    private Object owner;
    
    private boolean derived = false;
    
    /**
     * Delegates with an empty accessor string, so elements built this way report "" from
     * getValueAccessor.
     */
    public ObjectElement(String aName, int aType, Object aValue, Object parent, boolean userModifiable){
        this(aName, aType, aValue, parent, "", userModifiable);
    }
    
    public ObjectElement(String aName, int aType, Object aValue, Object parent, String valueAccessor, boolean userModifiable){
        name = aName;
        // This range check covers exactly the three kind constants. For example, a type of 3
        // throws IllegalArgumentException, after the name has already been assigned.
        if(aType >= 0 && aType <= 2){
        type = aType;
        value = aValue;
        this.parent = parent;
        this.valueAccessor = valueAccessor;
        this.userModifiable = userModifiable;
        } else {
            throw new IllegalArgumentException("Invalid Type");
        }
    }

    public String getValueAccessor() {
        return valueAccessor;
    }

    public String getName() {
        return name;
    }
    
    public int getType(){
        return type;
    }
    
    public Object getValue(){
        return value;
    }
    
    public boolean isUserModifiable(){
        return userModifiable;
    }
    
    public void setValue(Object newValue){
        value = newValue;
    }
    
    public Object getParent(){
        return parent;
    }
    
    public void setAttributeOwner(Object owner){
        this.owner = owner;
    }

    public Object getAttributeOwner(){
        return owner;
    }
    
    //two object elements are equal when they share parent, type and name
    @Override
    public boolean equals(Object obj) {
        // Parents and types must both match before names are compared. The name is compared with
        // equals on the other element's name, so a null name there would throw.
        if (obj instanceof ObjectElement) {
            if (identityEquals(this.getParent(),((ObjectElement)obj).getParent())
                    && ((ObjectElement) obj).getType() == this.getType())
                if (((ObjectElement)obj).getName().equals(this.getName())) {
                    return true;
                }
        }
        return false;
    }
    
    /**
     * Casts both parents to NonRootModelElement, so each parent must be such an element. It tries
     * reference identity first, then the element's own identityEquals, then its cached identity
     * comparison, and returns true on the first match.
     */
    private boolean identityEquals(Object element1, Object element2) {
        NonRootModelElement nrme1 = (NonRootModelElement) element1;
        NonRootModelElement nrme2 = (NonRootModelElement) element2;
        if (nrme1 == nrme2) {
            return true;
        }
        if (nrme1.identityEquals(nrme2)) {
            return true;
        }
        
        if (handleProxyEquality(nrme1, nrme2)) {
            return true;
        }
        return false;
    }

    private boolean handleProxyEquality(NonRootModelElement nrme1,
            NonRootModelElement nrme2) {
        return nrme1.cachedIdentityEquals(nrme2);
    }
    
    /**
     * Starts at 1 and adds the hash of each part of the parent's instance key, then 31 times the
     * type and 31 times the name's hash. For example, a single key k and type 1 give 1 +
     * k.hashCode() + 31 + 31 * name.hashCode(). The parent must be a NonRootModelElement with a
     * non-null key.
     */
    @Override
    public int hashCode(){
        int hash = 1;
        //combine the parent's instance key with type and name
        Object instanceKey = ((NonRootModelElement)getParent()).getInstanceKey();
        // An array key contributes each of its components in turn, so every entry must be
        // non-null.
        if(instanceKey instanceof Object[]) {
            for(int i =0; i < ((Object[])instanceKey).length; i++) {
                hash += ((Object[])instanceKey)[i].hashCode();
            }
        } else {
            hash+=instanceKey.hashCode();
        }
        hash += 31 * getType();
        hash += 31 * getName().hashCode();        
        return hash;
    }

    /**
     * Once set, the flag is never cleared, because no method here resets it.
     */
    public void setDerived() {
        derived = true;
    }
    
    public boolean isDerived(){
        return derived;
    }
}
