package model;

// A registry key; keys are compared by identity.
public class RequestKey {
}
