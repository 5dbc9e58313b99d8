package com.dalvonor.kuaiqian.model;

/**
 * One line of the support chat. sender: 1 the robot, 2 the user, 3 a service agent;
 * contentType: 1 text, 2 image (content is the image address).
 */
public class ChatMessage {
    public int sender;
    public int contentType = 1;
    public String content = "";
    public String date;
    public String msgId;
    /** "open" when an agent took the chat over, "close" when the agent ended it. */
    public String stateMark;
    /** The answer holds a link the user can act on. */
    public boolean actionable;
}
