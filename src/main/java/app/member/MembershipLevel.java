/*
 * One shared current level, read fresh by each getCurrent call; replacing the static field changes
 * what Member.getBatchLimit answers from then on.
 */
package app.member;

// Stand-in for the membership service, which is not rebuilt: getCurrent() always answers the free
// level, whose mail limit is 3. Only a test in this package may set another level.
public class MembershipLevel {
	static MembershipLevel current = new MembershipLevel(3);

	int mailLimit;

	MembershipLevel(int mailLimit) {
		this.mailLimit = mailLimit;
	}

	public static MembershipLevel getCurrent() {
		return current;
	}

	public int getMailLimit() {
		return mailLimit;
	}
}
