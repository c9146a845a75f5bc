package com.telrofen.welcome_sdk.ui.video_conference;

/** Who wrote a chat message; the chat list picks a message's layout by the ordinal (0 interviewer, 1 user). */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
