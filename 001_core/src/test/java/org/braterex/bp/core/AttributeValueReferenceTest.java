/*
 * Checks how an attribute reference of the form d.attr reads and writes instance attributes while
 * a model is executing. Setup builds a fresh root in which instance Dog-1 has the integer
 * attribute age set to 5. It also builds a stack whose frame's block holds a local reference to
 * Dog-1, reached from variable d through an instance handle. Each test builds an
 * AttributeValueReference_c with the reference helper and calls Getvalue, Setvalue or
 * Getruntimevalue with a stack frame id. It checks the values returned and the stack's run state,
 * which the assertions show going from 0 to 1 when execution suspends.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import org.braterex.bp.core.common.ModelRoot;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * inst.attr read and written during execution, on records an execution engine would make: a stack
 * whose top frame runs a block where the variable d holds the instance "Dog-1".
 */
class AttributeValueReferenceTest {
	private ModelRoot r;
	private Stack_c stack;
	private StackFrame_c frame;
	private Instance_c dog;
	private Attribute_c age;
	private RuntimeValue_c ageValue;
	private Variable_c d;

	@BeforeEach
	void execution() {
		// The name carries a random UUID, so each setup gets a root of its own and instance lists
		// from earlier tests don't leak in.
		r = Ooaofooa.getInstance("avr-" + UUID.randomUUID());
		DataType_c integer = new DataType_c(r);
		integer.setName("integer");
		age = new Attribute_c(r);
		age.setName("age");
		// age is typed integer across R114; the unset-attribute test depends on types like this
		// one to pick the default value.
		age.relateAcrossR114To(integer);
		dog = new Instance_c(r, UUID.randomUUID());
		dog.setLabel("Dog-1");
		// The attribute value ties Dog-1 (R2909) to age (R2910) and holds its runtime value across
		// R3304, which is why reads of d.age start at 5.
		AttributeValue_c value = new AttributeValue_c(r);
		value.relateAcrossR2909To(dog);
		value.relateAcrossR2910To(age);
		ageValue = new RuntimeValue_c(r);
		value.relateAcrossR3304To(ageValue);
		ageValue.Setvalue(5);

		stack = new Stack_c(r);
		frame = new StackFrame_c(r);
		// The frame is related to the stack across both R2943 and R2929; the derived-attribute
		// test reads the top frame across R2929, so this frame starts as the top one.
		frame.relateAcrossR2943To(stack);
		frame.relateAcrossR2929To(stack);
		Block_c block = new Block_c(r);
		d = new Variable_c(r);
		d.setName("d");
		InstanceHandle_c handle = new InstanceHandle_c(r);
		handle.relateAcrossR814To(d);
		// Newlocalreference creates a local for this frame and returns its id; the instance list
		// is keyed by that id, and the local reference is then found from the local across R3001.
		UUID local = block.Newlocalreference(frame.getStack_frame_id());
		LocalReference_c reference = LocalReference_c.getOneL_LCROnR3001(new Local_c[] {
				(Local_c) r.getInstanceList(Local_c.class).get(new Object[] { local }) }, null);
		handle.relateAcrossR3004To(reference);
		// Putting Dog-1 into the reference is what lets d resolve to the instance when the
		// reference is evaluated.
		reference.Addinstance(dog.getInst_id());
	}

	/** d.attr: the reference's root value is an instance reference to d. */
	private AttributeValueReference_c reference(Attribute_c attribute, Variable_c variable) {
		Value_c root = new Value_c(r);
		InstanceReference_c instRef = new InstanceReference_c(r);
		instRef.relateAcrossR801To(root);
		instRef.relateAcrossR808To(variable);
		AttributeValueReference_c avr = new AttributeValueReference_c(r);
		// The reference gets its own Value_c supertype across R801, separate from root, which is
		// the R807 value it navigates from to find the instance.
		avr.relateAcrossR801To(new Value_c(r));
		avr.relateAcrossR807To(root);
		avr.relateAcrossR806To(attribute);
		return avr;
	}

	@Test
	void readsAndWritesTheAttributeOfTheInstanceInTheFrame() {
		AttributeValueReference_c dAge = reference(age, d);
		UUID f = frame.getStack_frame_id();
		// Reads 5, writes 7, reads 7, and the runtime value id stays the one from setup, so
		// Setvalue updates the existing value in place; run state 0 shows nothing suspended.
		assertEquals(5, dAge.Getvalue(f));
		dAge.Setvalue(null, f, 7);
		assertEquals(7, dAge.Getvalue(f));
		assertEquals(ageValue.getRuntimevalue_id(), dAge.Getruntimevalue(f));
		assertEquals(0, stack.getRunstate());
	}

	@Test
	void anUnsetAttributeGivesItsTypesDefaultAndGetsAValueOnFirstAccess() {
		DataType_c string = new DataType_c(r);
		string.setName("string");
		Attribute_c name = new Attribute_c(r);
		name.relateAcrossR114To(string);
		AttributeValueReference_c dName = reference(name, d);
		UUID f = frame.getStack_frame_id();
		// An unset string attribute reads as "", and the read alone adds no attribute value: Dog-1
		// still has only the age one, so length minus 1 is 0.
		assertEquals("", dName.Getvalue(f));
		assertEquals(0, AttributeValue_c.getManyI_AVLsOnR2909(dog).length - 1);

		// Getruntimevalue creates the missing attribute value, giving Dog-1 two, seeds it with "",
		// and a second call returns the same id instead of creating another.
		UUID created = dName.Getruntimevalue(f);
		assertNotEquals(Gd_c.Null_unique_id(), created);
		assertEquals(2, AttributeValue_c.getManyI_AVLsOnR2909(dog).length);
		assertEquals("", ((RuntimeValue_c) r.getInstanceList(RuntimeValue_c.class).getGlobal(null, created)).Getvalue());
		assertEquals(created, dName.Getruntimevalue(f));

		// A referential attribute has no type of its own: it takes the default of its base attribute's type.
		Attribute_c ownerName = new Attribute_c(r);
		ReferentialAttribute_c referential = new ReferentialAttribute_c(r);
		referential.relateAcrossR106To(ownerName);
		BaseAttribute_c base = new BaseAttribute_c(r);
		base.relateAcrossR106To(name);
		referential.relateAcrossR113To(base);
		// ownerName has no R114 type, so the "" here comes from name's string type through the
		// base attribute, both for the read and for the seeded runtime value.
		AttributeValueReference_c dOwnerName = reference(ownerName, d);
		assertEquals("", dOwnerName.Getvalue(f));
		UUID seeded = dOwnerName.Getruntimevalue(f);
		assertEquals("", ((RuntimeValue_c) r.getInstanceList(RuntimeValue_c.class).getGlobal(null, seeded)).Getvalue());
	}

	@Test
	void aBadFrameOrAnUnboundInstanceSuspendsTheStack() {
		AttributeValueReference_c dAge = reference(age, d);
		// An unknown frame suspends, then the read goes on in the stack's top frame.
		assertEquals(5, dAge.Getvalue(UUID.randomUUID()));
		// Run state 1 records the suspension caused by the unknown frame id.
		assertEquals(1, stack.getRunstate());

		// Run state is reset to 0 so that each following suspension can be seen on its own.
		stack.setRunstate(0);
		Variable_c unbound = new Variable_c(r);
		// The handle has no local reference, so the variable is bound to no instance.
		new InstanceHandle_c(r).relateAcrossR814To(unbound);
		AttributeValueReference_c eAge = reference(age, unbound);
		// The read yields 0 and suspends; after another reset, Getruntimevalue returns the null
		// unique id and suspends as well.
		assertEquals(0, eAge.Getvalue(frame.getStack_frame_id()));
		assertEquals(1, stack.getRunstate());
		stack.setRunstate(0);
		assertEquals(Gd_c.Null_unique_id(), eAge.Getruntimevalue(frame.getStack_frame_id()));
		assertEquals(1, stack.getRunstate());
	}

	@Test
	void aDerivedAttributeRunsItsBodyWithSelfBoundThenHandsOverTheComputedValue() {
		Attribute_c weight = new Attribute_c(r);
		// weight is a base attribute with a derived subtype whose body has an outer block with one
		// statement and a self variable; weightValue starts with no runtime value.
		BaseAttribute_c base = new BaseAttribute_c(r);
		base.relateAcrossR106To(weight);
		DerivedBaseAttribute_c derived = new DerivedBaseAttribute_c(r);
		derived.relateAcrossR107To(base);
		Body_c body = new Body_c(r);
		DerivedAttributeBody_c derivedBody = new DerivedAttributeBody_c(r);
		derivedBody.relateAcrossR698To(body);
		derivedBody.relateAcrossR693To(derived);
		Block_c outer = new Block_c(r);
		body.relateAcrossR666To(outer);
		new Statement_c(r).relateAcrossR602To(outer);
		Variable_c self = new Variable_c(r);
		self.setName("self");
		self.relateAcrossR823To(outer);
		new InstanceHandle_c(r).relateAcrossR814To(self);
		AttributeValue_c weightValue = new AttributeValue_c(r);
		weightValue.relateAcrossR2909To(dog);
		weightValue.relateAcrossR2910To(weight);

		// Not computed yet: the body is started in a new frame on top of the stack, with self bound to d's instance.
		AttributeValueReference_c dWeight = reference(weight, d);
		// With nothing computed, the read returns null and pushes a body frame whose previous
		// context across R2928 is the caller's frame.
		assertNull(dWeight.Getvalue(frame.getStack_frame_id()));
		StackFrame_c bodyFrame = StackFrame_c.getOneI_STFOnR2929(stack);
		assertNotEquals(frame, bodyFrame);
		assertSame(frame, StackFrame_c.getOneI_STFOnR2928PreviousContext(bodyFrame));
		// Inside the body frame, self resolves to Dog-1, so self.age reads 5.
		assertEquals(5, reference(age, self).Getvalue(bodyFrame.getStack_frame_id()));

		// Once the body has computed it, the value is handed over and the attribute value lets go of it.
		RuntimeValue_c computed = new RuntimeValue_c(r);
		computed.Setvalue(12);
		weightValue.relateAcrossR3304To(computed);
		// With a runtime value now present across R3304, the read returns 12 and then unlinks it
		// from the attribute value.
		assertEquals(12, dWeight.Getvalue(frame.getStack_frame_id()));
		assertNull(RuntimeValue_c.getOneRV_RVLOnR3304(weightValue));

		// A value computed across R3312 replaces the current one and is handed over, with no new frame.
		weightValue.relateAcrossR3304To(new RuntimeValue_c(r));
		RuntimeValue_c recomputed = new RuntimeValue_c(r);
		weightValue.relateAcrossR3312To(recomputed);
		assertEquals(recomputed.getRuntimevalue_id(), dWeight.Getruntimevalue(frame.getStack_frame_id()));
		assertSame(recomputed, RuntimeValue_c.getOneRV_RVLOnR3304(weightValue));
		// The top frame is still the earlier body frame, so no new frame was pushed.
		assertSame(bodyFrame, StackFrame_c.getOneI_STFOnR2929(stack));
	}

	@Test
	void theRuntimeValueOfATransientsAttributeIsFoundThroughTheTransientsLocal() {
		// t holds a reference to d's instance in the frame.
		Variable_c t = new Variable_c(r);
		// The local sits in the frame's first block-in-stack-frame; its runtime value holds a
		// simple value carrying an instance reference whose instance, across R3013, is Dog-1.
		Local_c local = new Local_c(r);
		LocalValue_c value = new LocalValue_c(r);
		value.relateAcrossR3001To(local);
		value.relateAcrossR3007To(t);
		local.relateAcrossR3000To(BlockInStackFrame_c.getManyI_BSFsOnR2923(frame)[0]);
		RuntimeValue_c held = new RuntimeValue_c(r);
		local.relateAcrossR3306To(held);
		held.Createsimplevalue();
		InstanceReferenceValue_c irv = new InstanceReferenceValue_c(r);
		irv.relateAcrossR3308To(SimpleValue_c.getManyRV_SMVsOnR3300(held)[0]);
		InstanceInReference_c iir = new InstanceInReference_c(r);
		iir.relateAcrossR3311To(irv);
		iir.relateAcrossR3013To(dog);

		Value_c root = new Value_c(r);
		TransientValueReference_c tRef = new TransientValueReference_c(r);
		tRef.relateAcrossR801To(root);
		tRef.relateAcrossR805To(t);
		// Here the root value is a transient value reference to t, not an instance reference, so
		// the attribute is reached through t's local.
		AttributeValueReference_c tAge = new AttributeValueReference_c(r);
		tAge.relateAcrossR807To(root);
		tAge.relateAcrossR806To(age);
		// The transient reference resolves to the local's runtime value, and t.age resolves to
		// Dog-1's age value from setup.
		assertEquals(held.getRuntimevalue_id(), tRef.Getruntimevalue(frame.getStack_frame_id()));
		assertEquals(ageValue.getRuntimevalue_id(), tAge.Getruntimevalue(frame.getStack_frame_id()));
	}
}
