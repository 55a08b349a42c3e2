/*
 * Answers the batch limit by asking MembershipLevel for the current level on every call.
 */
package app.member;

/**
 * The signed-in user of the account manager.
 */
public class Member {
	/**
	 * How many accounts may be ticked for batch renewal; 0 means no limit.
	 */
	public int getBatchLimit() {
		return MembershipLevel.getCurrent().getMailLimit();
	}
}
