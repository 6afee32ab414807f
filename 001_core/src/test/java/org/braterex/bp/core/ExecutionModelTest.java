/*
 * Builds execution-side model records and links them through the model API. Each test takes its
 * own named root from root(), relates records, and checks several things: ids copied from related
 * records, navigation both ways, lookups by key, and what Dispose takes down with it. Some tests
 * also call batchUnrelate and batchRelate, showing that cached ids are enough to restore links.
 * Instance counts come from the test's own root, so one test's records don't affect another's.
 */
package org.braterex.bp.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.braterex.bp.core.common.ModelRoot;
import org.junit.jupiter.api.Test;

/**
 * The execution-side records, built and related through the model API as the execution engine would.
 */
class ExecutionModelTest {

	/**
	 * Each test passes a different suffix, so the instance counts it asserts see only its own
	 * records.
	 */
	private static ModelRoot root(String name) {
		return Ooaofooa.getInstance("execution-" + name);
	}

	@Test
	void disposingAWhereClauseLocalTearsDownItsInstanceAndSupertype() {
		ModelRoot r = root("lsr");
		Local_c local = new Local_c(r);
		BlockInStackFrame_c block = new BlockInStackFrame_c(r);
		local.relateAcrossR3000To(block);
		LocalSelectedReference_c lsr = new LocalSelectedReference_c(r);
		lsr.relateAcrossR3001To(local);
		InstanceInWhereClause_c visited = new InstanceInWhereClause_c(r);
		lsr.relateAcrossR3006To(visited);
		assertEquals(local.getLocal_id(), lsr.getLocal_id());
		assertSame(lsr, LocalSelectedReference_c.getOneL_LSROnR3001(local));
		// The instance finder applies the predicate to each candidate; here it matches on the
		// local id.
		assertSame(lsr, LocalSelectedReference_c.LocalSelectedReferenceInstance(r, c -> ((LocalSelectedReference_c) c).getLocal_id().equals(local.getLocal_id())));
		assertEquals(local.getLocal_id(), visited.getLocal_id());

		// Disposing the selected reference also removes its instance in where clause and its
		// Local_c supertype, and the block no longer lists the local across R3000.
		lsr.Dispose();
		assertEquals(0, LocalSelectedReference_c.LocalSelectedReferenceInstances(r).length);
		assertEquals(0, InstanceInWhereClause_c.InstanceInWhereClauseInstances(r, null).length);
		assertEquals(0, Local_c.LocalInstances(r, null).length);
		assertEquals(0, Local_c.getManyL_LCLsOnR3000(new BlockInStackFrame_c[] {block}).length);
		assertNull(InstanceInWhereClause_c.getOneL_IWCOnR3006(lsr));

		// A local that holds a value or a reference lets go of it when disposed.
		Local_c valueLocal = new Local_c(r), referenceLocal = new Local_c(r);
		LocalValue_c value = new LocalValue_c(r);
		value.relateAcrossR3001To(valueLocal);
		LocalReference_c reference = new LocalReference_c(r);
		reference.relateAcrossR3001To(referenceLocal);
		// Disposing a local unlinks its subtype across R3001, so neither the value nor the
		// reference finds a local afterwards.
		valueLocal.Dispose();
		referenceLocal.Dispose();
		assertEquals(0, Local_c.getManyL_LCLsOnR3001(value).length);
		assertEquals(0, Local_c.getManyL_LCLsOnR3001(reference).length);
	}

	@Test
	void aBodyDeclaredInAComponentIsFoundFromBothEndsAndByItsKey() {
		ModelRoot r = root("bic");
		Component_c component = new Component_c(r);
		Body_c body = new Body_c(r);
		BodyInComponent_c bic = new BodyInComponent_c(r);
		// The link is made twice across R694, once to each end, and each call copies that end's id
		// into the record.
		bic.relateAcrossR694To(body);
		bic.relateAcrossR694To(component);
		assertEquals(body.getAction_id(), bic.getAction_id());
		assertEquals(component.getId(), bic.getComponent_id());
		assertSame(bic, BodyInComponent_c.getOneACT_BICOnR694(body));
		assertSame(bic, BodyInComponent_c.getOneACT_BICOnR694(component));
		// The proxy and resolve paths find the instance under its {action, component} key.
		assertSame(bic, BodyInComponent_c.resolveInstance(r, component.getId(), body.getAction_id()));
		// A body with no link across R694 navigates to null.
		assertNull(BodyInComponent_c.getOneACT_BICOnR694(new Body_c(r)));
	}

	@Test
	void anActionHomeTakesItsActionsIdsAndDisposesItsSubtypes() {
		ModelRoot r = root("ah");
		Action_c action = new Action_c(r);
		ActionHome_c home = new ActionHome_c(r);
		home.relateAcrossR514To(action);
		MooreActionHome_c moore = new MooreActionHome_c(r);
		// The Moore subtype takes its act id through the home, which took it from the action.
		moore.relateAcrossR513To(home);
		assertEquals(action.getAct_id(), home.getAct_id());
		assertEquals(action.getAct_id(), moore.getAct_id());
		java.util.UUID act = action.getAct_id();
		// The unique id joins the hex of the most and least significant bits, without leading
		// zeros, and appends "00". For example, a UUID with bits 0 and 1 would give "0" + "1" +
		// "00" = "0100".
		assertEquals(Long.toHexString(act.getMostSignificantBits()) + Long.toHexString(act.getLeastSignificantBits()) + "00",
				home.getCompUniqueID());
		assertSame(home, ActionHome_c.getOneSM_AHOnR514(action));
		assertSame(home, ActionHome_c.getOneSM_AHOnR513(moore));
		assertSame(moore, MooreActionHome_c.getOneSM_MOAHOnR513(home));
		// The subtype finder applies its test.
		assertEquals(0, ActionHome_c.getManySM_AHsOnR513(moore, c -> false).length);

		// The home is unlinked from its action first, and its Dispose then removes the home and
		// its Moore subtype, leaving no instance of either.
		home.unrelateAcrossR514From(action);
		home.Dispose();
		assertEquals(0, MooreActionHome_c.MooreActionHomeInstances(r, null).length);
		assertEquals(0, ActionHome_c.ActionHomeInstances(r).length);
	}

	@Test
	void aRuntimeChannelLinksItsEnginesAndSatisfactionAndDisposesCleanly() {
		ModelRoot r = root("rch");
		Satisfaction_c satisfaction = new Satisfaction_c(r);
		ComponentInstance_c provider = new ComponentInstance_c(r), requirer = new ComponentInstance_c(r);
		RuntimeChannel_c channel = new RuntimeChannel_c(r);
		channel.relateAcrossR2969To(satisfaction);
		// The provider's engine id goes into execution_engine_id and the requirer's into
		// other_execution_engine_id.
		channel.relateAcrossR2968ToIsInterfaceProviderTo(provider);
		channel.relateAcrossR2968ToIsInterfaceRequirerOf(requirer);
		assertEquals(satisfaction.getId(), channel.getSatisfaction_id());
		assertEquals(provider.getExecution_engine_id(), channel.getExecution_engine_id());
		assertEquals(requirer.getExecution_engine_id(), channel.getOther_execution_engine_id());
		assertSame(channel, RuntimeChannel_c.getOneI_RCHOnR2969(satisfaction));
		assertSame(provider, ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceProviderTo(channel));
		assertSame(requirer, ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceRequirerOf(channel));
		// The side names cross over: the provider engine lists the channel on its requirer side.
		assertSame(channel, RuntimeChannel_c.getOneI_RCHOnR2968IsInterfaceRequirerOf(provider));
		assertSame(channel, RuntimeChannel_c.getOneI_RCHOnR2968IsInterfaceProviderTo(requirer));

		// Unlinked, each cached engine id keeps its own engine, so a batch relate links them back as they were.
		channel.batchUnrelate(false);
		assertNull(ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceProviderTo(channel));
		// batchRelate rebuilds both R2968 links from those cached ids.
		channel.batchRelate(r, false, false);
		assertSame(provider, ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceProviderTo(channel));
		assertSame(requirer, ComponentInstance_c.getOneI_EXEOnR2968IsInterfaceRequirerOf(channel));

		RuntimeChannel_c next = new RuntimeChannel_c(r);
		// The channel is linked as next's requirer across R2973; from the channel's side, next is
		// the provider.
		next.relateAcrossR2973ToRequirer(channel);
		assertSame(channel, RuntimeChannel_c.getOneI_RCHOnR2973Requirer(next));
		assertSame(next, RuntimeChannel_c.getOneI_RCHOnR2973Provider(channel));

		channel.Dispose();
		// Only next remains, and the satisfaction, the provider and next can no longer reach the
		// disposed channel.
		assertEquals(1, RuntimeChannel_c.RuntimeChannelInstances(r).length);
		assertNull(RuntimeChannel_c.getOneI_RCHOnR2969(satisfaction));
		assertNull(RuntimeChannel_c.getOneI_RCHOnR2968IsInterfaceRequirerOf(provider));
		assertNull(RuntimeChannel_c.getOneI_RCHOnR2973Requirer(next));
	}

	@Test
	void anIntercomponentQueueEntryIsKeyedByItsStackAndFrame() {
		ModelRoot r = root("icqe");
		Stack_c stack = new Stack_c(r);
		StackFrame_c frame = new StackFrame_c(r);
		ComponentInstance_c engine = new ComponentInstance_c(r);
		IntercomponentQueueEntry_c entry = new IntercomponentQueueEntry_c(r);
		// The entry is related to the stack and to the frame across the same R2966, and each call
		// copies one part of its key.
		entry.relateAcrossR2966To(stack);
		entry.relateAcrossR2966To(frame);
		entry.relateAcrossR2977To(engine);
		assertEquals(stack.getStack_id(), entry.getStack_id());
		assertEquals(frame.getStack_frame_id(), entry.getStack_frame_id());
		assertEquals(engine.getExecution_engine_id(), entry.getExecution_engine_id());
		assertSame(entry, IntercomponentQueueEntry_c.getOneI_ICQEOnR2966(stack));
		assertSame(entry, IntercomponentQueueEntry_c.getOneI_ICQEOnR2966(frame));
		assertSame(entry, IntercomponentQueueEntry_c.getOneI_ICQEOnR2977(engine));
		// The instance list finds the entry by the pair {stack id, frame id}.
		assertSame(entry, r.getInstanceList(IntercomponentQueueEntry_c.class).get(new Object[] { stack.getStack_id(), frame.getStack_frame_id() }));

		// Unrelating sets the stack id to the null UUID while the cached value keeps the old id,
		// and batchRelate uses that cached id to relink the stack.
		entry.unrelateAcrossR2966From(stack);
		assertEquals(org.braterex.bp.core.common.IdAssigner.NULL_UUID, entry.getStack_id());
		assertEquals(stack.getStack_id(), entry.getStack_idCachedValue());
		entry.batchRelate(r, false, false);
		assertSame(entry, IntercomponentQueueEntry_c.getOneI_ICQEOnR2966(stack));
	}

	@Test
	void variableLocationsAndCreateEventStatementsLinkTheirModelElements() {
		ModelRoot r = root("vl-cee");
		Variable_c variable = new Variable_c(r);
		// Only the least significant bits of this id are set, to 0x123456789.
		java.util.UUID id = new java.util.UUID(0, 0x123456789L);
		VariableLocation_c location = new VariableLocation_c(r, id, 3, 10, 14, org.braterex.bp.core.common.IdAssigner.NULL_UUID);
		location.relateAcrossR835To(variable);
		assertEquals(variable.getVar_id(), location.getVar_id());
		assertSame(location, VariableLocation_c.getOneV_LOCOnR835(variable));
		// For that id, getIdLongBased returns 0x3456789.
		assertEquals(0x3456789L, location.getIdLongBased());
		// Converttoinstance returns the location itself.
		assertSame(location, location.Converttoinstance());

		ExternalEntityEvent_c event = new ExternalEntityEvent_c(r);
		CreateEventStatement_c statement = new CreateEventStatement_c(r);
		CreateEventToExternalEntity_c create = new CreateEventToExternalEntity_c(r);
		// The create statement copies the event id across R708 and the statement id across R702.
		create.relateAcrossR708To(event);
		create.relateAcrossR702To(statement);
		assertEquals(event.getEeevt_id(), create.getEeevt_id());
		assertEquals(statement.getStatement_id(), create.getStatement_id());
		assertSame(create, CreateEventToExternalEntity_c.getOneE_CEEOnR708(event));
		assertSame(create, CreateEventToExternalEntity_c.getOneE_CEEOnR702(statement));
		// A batch relate finds the event again by {event id, external entity id}.
		create.batchUnrelate(false);
		create.batchRelate(r, false, false);
		assertSame(create, CreateEventToExternalEntity_c.getOneE_CEEOnR708(event));

		create.Dispose();
		// After Dispose, the event no longer reaches it and no instance of the type remains in the
		// root.
		assertNull(CreateEventToExternalEntity_c.getOneE_CEEOnR708(event));
		assertEquals(0, CreateEventToExternalEntity_c.CreateEventToExternalEntityInstances(r).length);
	}
}
