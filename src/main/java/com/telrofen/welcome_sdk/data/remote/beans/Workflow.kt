package com.telrofen.welcome_sdk.data.remote.beans

/** A workflow the server lists for the host's FetchWorkflowListener. */
class Workflow
